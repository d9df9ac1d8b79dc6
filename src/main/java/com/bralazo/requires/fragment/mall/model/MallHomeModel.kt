/*
 * Loads the mall home data and starts a VIP payment. Each request goes through BaseModel's
 * requestData with an OnSuccessAndFaultSub, which turns the response into either a result object
 * or an error message. Home data goes to the bound MallHomeView. A VIP payment result goes
 * straight to PayUtils.doAliPay, using the first entry of its resultlist. Failures in both paths
 * are logged and shown as a toast.
 */
package com.bralazo.requires.fragment.mall.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.PayBean
import com.bralazo.requires.fragment.mall.bean.MallHomeBean
import com.bralazo.requires.fragment.mall.view.MallHomeView
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.pay.PayCallBack
import com.bralazo.requires.pay.PayUtils
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.SpUtil
import com.bralazo.requires.util.ToastUtil

class MallHomeModel : BaseModel<MallHomeView>() {

    /**
     * Sends an empty string as the request argument and, unlike payForVip, passes context into the
     * subscriber.
     */
    fun storeHomeData(){
        requestData(observable().requestMallHome(""),OnSuccessAndFaultSub(object :OnSuccessAndFaultListener<MallHomeBean>{
            override fun onFault(errorMsg: String) {
                LogUtil.infoMsg("onFault::storeHomeData:::"+errorMsg)
                ToastUtil.show(errorMsg)
            }

            override fun onSuccess(result: MallHomeBean) {
                mView.onMallSuccess(result)
                LogUtil.infoMsg("onSuccess:::storeHomeData:::"+result)
            }

        },context))
    }

    fun payForVip(vid: String) {
        // Only vid is put in the params, which encryptMap encrypts before the call; the token is
        // read here just for the masked log line.
        val paramMap= hashMapOf<String,Any>()
        val token=SpUtil.get("token","")
        paramMap["vid"]=vid
        // the token itself is never written to the log
        LogUtil.infoMsg("token::"+(if (token?.toString().isNullOrEmpty()) "" else "***"))
        requestData(observable().payForVip(encryptMap(paramMap)),OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<PayBean>{
            override fun onFault(errorMsg: String) {
                LogUtil.infoMsg("onFault::storeHomeData:::"+errorMsg)
                ToastUtil.show(errorMsg)
            }

            override fun onSuccess(result: PayBean) {
                PayUtils.doAliPay(context,result.resultlist[0],object :PayCallBack{
                    override fun call() {

                    }

                    override fun fail() {

                    }

                })

                LogUtil.infoMsg("onSuccess:::storeHomeData:::"+result)
            }

        }))
    }
}
