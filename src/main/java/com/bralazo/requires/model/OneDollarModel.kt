/*
 * Joins the item identified by indianaId with a chosen amount. Both values go through encryptMap
 * into recordAdd. Success passes the raw string list to OneDollarView and toasts a fixed message;
 * failure is logged and toasted.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.OneDollarView

class OneDollarModel :BaseModel<OneDollarView>(){
    fun recordAdd(indianaId:Long,numbar: Int){
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["indianaId"] = indianaId
        // The parameter numbar is sent under the key "amount".
        requestMap["amount"] = numbar
        requestData(observable().recordAdd(encryptMap(requestMap)), OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener<List<String>> {
            override fun onSuccess(result: List<String>) {
                mView.recordAddSuccess(result)
                ToastUtil.show("参加成功")
            }

            override fun onFault(errorMsg: String) {
                LogUtil.infoMsg("onFault::storeHomeData:::$errorMsg")
                ToastUtil.show(errorMsg)
            }
        }))
    }
}
