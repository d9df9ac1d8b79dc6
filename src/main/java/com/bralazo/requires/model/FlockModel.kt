/*
 * Loads a group's settings and leaves a group for a FlockView. Both methods send only groupId
 * through encryptMap and requestData, with an OnSuccessAndFaultSub bound to context; faults only
 * toast the error message and never reach the view.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.FlockSettingBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.FlockView

class FlockModel : BaseModel<FlockView>() {
    fun getGroupInfoByPower(groupId:String) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = groupId
        requestData(
            observable().getGroupInfoByPower(encryptMap(map)),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<FlockSettingBean>> {
                    override fun onSuccess(bean: BaseResultListBean<FlockSettingBean>) {
                        // getOrNull avoids an exception on an empty list. With zero entries, or a
                        // null first entry, a no-data toast is shown and the view is not called;
                        // otherwise only the first FlockSettingBean is passed and any further
                        // entries are ignored.
                        if (bean.resultlist.getOrNull(0) != null){
                            mView.getGroupInfoByPowerSuccess(bean.resultlist.get(0))
                        }else{
                            ToastUtil.show("暂无数据!")
                        }
                    }

                    override fun onFault(errorMsg: String) {
                        ToastUtil.show(errorMsg)
                    }
                },
                context
            )
        )
    }

    /**
     * The response body is ignored; on success it shows a toast and then calls signOutGroupSuccess
     * with no arguments, so the view must already know which group it left.
     */
    fun signOutGroup(groupId:String) {
        val map: MutableMap<String, Any> = HashMap()
        map["groupId"] = groupId
        requestData(
            observable().signOutGroup(encryptMap(map)),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<FlockSettingBean>> {
                    override fun onSuccess(bean: BaseResultListBean<FlockSettingBean>) {
                        ToastUtil.show("退群成功!")
                        mView.signOutGroupSuccess()
                    }

                    override fun onFault(errorMsg: String) {
                        ToastUtil.show(errorMsg)
                    }
                },
                context
            )
        )
    }
}
