package com.bralazo.requires.fragment.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.QueryMoreBean

/**
 * Every callback carries the list type of its request: 1, 2 or 3.
 */
interface RecommendView : BaseView {
    fun queryMoreListSuccess(result:QueryMoreBean, type: Int)
    fun onRequsetFault(type: Int)
    fun noNextPage(type: Int)
}
