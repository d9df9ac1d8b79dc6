/*
 * Callbacks for a failed request, for the friend list as SortModel entries, and for a successful
 * group invitation identified by tid.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel

interface StartAGroupChatView:BaseView {
    fun errorRequset()

    fun getFriendListSuccess(resultlist: List<SortModel>)

    /** 邀请入群成功 */
    fun applyGroupSuccess(tid: String)
}
