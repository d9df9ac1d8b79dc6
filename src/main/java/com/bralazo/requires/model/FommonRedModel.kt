/*
 * Sends one-to-one and group red envelopes for a FommonRedView. Both methods build a map with
 * amount and payMethod, add payPassword only when one is given, encrypt it with encryptMap and
 * submit it through requestData. Success passes resultlist to sendRedEnvelopeSuccess; faults only
 * toast. Neither method passes context to OnSuccessAndFaultSub.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.BaseResultListBean
import com.bralazo.requires.bean.PayRedBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.FommonRedView

class FommonRedModel:BaseModel<FommonRedView>() {
   /**
    * Sends a one-to-one envelope. The amount is passed as the given string; a null password
    * (Alipay) leaves payPassword out, as in sendGroupRed.
    */
   fun sendOutRedEnvelopes(amount:String,payMethod: Int,password: String?) {
        val map: MutableMap<String, Any> = HashMap()
        map["amount"] = amount
        map["payMethod"] = payMethod
        password?.let {
            map["payPassword"] = it
        }
        // Both send methods report through the same sendRedEnvelopeSuccess callback, so the view
        // handles both results alike.
        requestData(
            observable().sendOutRedEnvelopes(encryptMap(map)),
            OnSuccessAndFaultSub<BaseResultListBean<PayRedBean>>(object : OnSuccessAndFaultListener<BaseResultListBean<PayRedBean>> {
                override fun onSuccess(loginBean: BaseResultListBean<PayRedBean>) {
                    mView.sendRedEnvelopeSuccess(loginBean.resultlist)
                }

                override fun onFault(errorMsg: String) {
                    ToastUtil.show(errorMsg)
                }
            })
        )
    }


    /**
     * Group variant that also sends num as an Int next to the String amount; for example, amount
     * "10" with num 5 yields a map with amount, payMethod and num, plus payPassword only if a
     * password was given.
     */
    fun sendGroupRed(amount: String, payMethod: Int, num:Int, password: String?) {
        val map: MutableMap<String, Any> = HashMap()
        map["amount"] = amount
        map["payMethod"] = payMethod
        map["num"] = num

        password?.let {
            map["payPassword"] = it
        }

        requestData(
            observable().sendGroupRed(encryptMap(map)),
            OnSuccessAndFaultSub<BaseResultListBean<PayRedBean>>(object : OnSuccessAndFaultListener<BaseResultListBean<PayRedBean>> {
                override fun onSuccess(loginBean: BaseResultListBean<PayRedBean>) {
                    mView.sendRedEnvelopeSuccess(loginBean.resultlist)
                }

                override fun onFault(errorMsg: String) {
                    ToastUtil.show(errorMsg)
                }
            })
        )
    }



}
