/*
 * Reports either a failed request through errorRequset or the fetched group chat list.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.CreateGroupBean

interface GroupListView:BaseView {
    fun errorRequset()

    /**
     * 获取群聊列表
     */
    fun getGroupListSuccess(resultlist: List<CreateGroupBean>)
}
