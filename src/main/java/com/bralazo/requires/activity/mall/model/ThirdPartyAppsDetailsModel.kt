/*
 * Requests share content for two outside shopping platforms and passes each reply straight to the
 * view. A URL goes through createTpwdTao and returns a Taobao string; an id goes through createPdd
 * and returns a ContentBean. Both calls give the subscriber the context. Failures only show a
 * toast, and the view gets no call.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.ThirdPartyAppsDetailsView
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.fragment.mall.bean.ContentBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil

class ThirdPartyAppsDetailsModel : BaseModel<ThirdPartyAppsDetailsView>() {
    /**
     * The url is sent as given, not packed into an encrypted map as in most requests here.
     */
    fun taobao(url: String) {
        requestData(
            observable().createTpwdTao(url),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<String> {
                override fun onSuccess(result: String) {
                    mView.getTaobaoSuccess(result)
                }

                override fun onFault(errorMsg: String) {
                    ToastUtil.show(errorMsg)
                }
            }, context)
        )
    }
    /**
     * The id is likewise sent directly, without encryptMap.
     */
    fun createPdd(id:String){
        requestData(observable().createPdd(id), OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<ContentBean>{
            override fun onSuccess(result: ContentBean) {
                mView.getPddSuccess(result)
            }
            override fun onFault(errorMsg: String) {
                ToastUtil.show(errorMsg)
            }
        },context))
    }
}
