/*
 * Creates a group by name and, on success, writes local chat notices for the new group before
 * closing the current screen.
 */
package com.bralazo.requires.model

import com.bralazo.requires.R
import com.bralazo.requires.activity.im.ImChatHelper
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.CreateGroupBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.CreateGroupView

class CreateGroupModel : BaseModel<CreateGroupView>() {
    /**
     * Unlike most other models, this one passes no context to OnSuccessAndFaultSub.
     */
    fun addGroup(name: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupName"] = name
        requestData(
            observable().addGroup(encryptMap(map)),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<CreateGroupBean>> {
                    override fun onSuccess(bean: BaseResultListBean<CreateGroupBean>) {
                        // Takes the first entry without a check, so an empty resultlist throws
                        // IndexOutOfBoundsException and the notices and finish are skipped.
                        val it = bean.resultlist[0]
                        ToastUtil.show("创建成功")
                        ImChatHelper.getInstance().setFirstTimesConversationMessageNotice(it.groupId,8,context.resources.getString(R.string.group_message),it.groupName,it.groupPortrait)
                        ImChatHelper.getInstance().setCreateGroupMessageNotice(it.groupId,8,context.resources.getString(R.string.group_message))
                        // Runs after both ImChatHelper calls, so the notices are written before
                        // the screen closes.
                        context.finish()
                    }

                    override fun onFault(errorMsg: String) {
                        ToastUtil.show(errorMsg)
                    }
                }
            )
        )
    }
}
