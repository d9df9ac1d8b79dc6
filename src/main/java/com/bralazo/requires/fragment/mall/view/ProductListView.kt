/*
 * Callbacks from ProductListModel for the first page, further pages, a failed request and the end
 * of the list.
 */
package com.bralazo.requires.fragment.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.QueryMoreBean

interface ProductListView : BaseView {
    fun queryMoreListSuccess(result: QueryMoreBean)
    fun loadMoreDataSuccess(result: QueryMoreBean)
    fun onFault()
    fun noHasNext()
}
