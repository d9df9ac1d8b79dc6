/*
 * View callback that receives the QueryMoreBean result when a more-products list query succeeds.
 */
package com.bralazo.requires.activity.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.QueryMoreBean

interface MoreProductsListView : BaseView {

    fun queryMoreListSuccess(result: QueryMoreBean)
}
