/*
 * Callbacks for the apply-list request, for approving a group join, and for approving a friend
 * request. The friend callback carries the approved uid.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.CreateGroupBean

interface AddFriendRequestsView:BaseView {
    /**
     * 获取申请列表成功
     */
    fun getApplyListSuccess(resultlist: List<CreateGroupBean>)

    /**
     * 同意入群成功
     */
    fun agreeGroupSuccess()

    /**
     * 同意添加好友
     */
    fun addFriendsSuccess(uid:String)
}
