/*
 * Callbacks for leaving a group chat and for delivering the group's permission settings as a
 * FlockSettingBean.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.FlockSettingBean

interface FlockView: BaseView {
    //退出群聊
    fun signOutGroupSuccess()


    //获取群权限信息
    fun getGroupInfoByPowerSuccess(bean: FlockSettingBean)


}
