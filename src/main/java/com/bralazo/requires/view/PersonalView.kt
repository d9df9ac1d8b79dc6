/*
 * Callbacks for a friend-detail lookup, which returns SearchUserBean results, and for successful
 * friend adding and deletion.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.SearchUserBean

interface PersonalView:BaseView {
    /**
     *查询好友详情
     */
    fun userInfo(result: List<SearchUserBean>)

    fun addFriendsSuccess()

    /**
     * 删除好友成功
     */
    fun delFriendsSuccess();
}
