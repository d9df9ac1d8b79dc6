/*
 * Claims red envelopes and loads their claim records for a ChatRedView. Each method keys the
 * request on the ChatRecord's redEnvelopesId, encrypts the map with encryptMap, and sends it
 * through requestData with an OnSuccessAndFaultSub bound to context. Success passes the full
 * BaseResultListBean to the view; faults only toast the message.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.RedReceiveListBean
import com.bralazo.requires.db.bean.ChatRecord
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.ChatRedView

/**
 * @description:聊天红包
 */
class ChatRedModel : BaseModel<ChatRedView>() {

    fun receiveRed(data: ChatRecord) {
        val map: MutableMap<String, Any> = HashMap()
        // The !! throws NullPointerException before any request is sent if the record has no
        // redEnvelopesId, so call this only for envelope messages.
        map["redId"] = data.redEnvelopesId!!
        requestData(
            observable().getRedEnvelopes(encryptMap(map)),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<String>> {
                    override fun onSuccess(loginBean: BaseResultListBean<String>) {
                        mView.receiveRedSuccess(loginBean)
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
     * Same as receiveRed but calls receiveGroupRed, and it reports through the same
     * receiveRedSuccess callback, so the view cannot tell one-to-one claims from group claims by
     * the callback alone.
     */
    fun receiveGroupRed(data: ChatRecord) {
        val map: MutableMap<String, Any> = HashMap()
        map["redId"] = data.redEnvelopesId!!
        requestData(
            observable().receiveGroupRed(encryptMap(map)),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<String>> {
                    override fun onSuccess(loginBean: BaseResultListBean<String>) {
                        mView.receiveRedSuccess(loginBean)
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
     * 红包领取信息
     */
    fun getRedReceiveList(data: ChatRecord) {
        // Uses the same redId key and the same !! rule as the claim calls; the whole result, not
        // just its first entry, goes to the view.
        val map: MutableMap<String, Any> = HashMap()
        map["redId"] = data.redEnvelopesId!!
        requestData(
            observable().getRedReceiveList(encryptMap(map)),
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<BaseResultListBean<RedReceiveListBean>> {
                    override fun onSuccess(redReceive: BaseResultListBean<RedReceiveListBean>) {
                        mView.getRedReceiveListSuccess(redReceive)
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
