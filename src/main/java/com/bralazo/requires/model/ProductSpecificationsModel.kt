/*
 * Adds a chosen product variant to the current user's cart. The map holds BaseApp.MyUid plus the
 * sku id and quantity as strings; it is logged as JSON, passed through encryptMap, and sent to
 * cartAdd. Success toasts a fixed message and calls addCartSuccess; failure is logged and toasted.
 */
package com.bralazo.requires.model

import com.google.gson.Gson
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.DetailDataBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.ProductSpecificationsView

class ProductSpecificationsModel : BaseModel<ProductSpecificationsView>() {
    fun addCart(skuBean: DetailDataBean.SkuBean?, num:Int) {
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["userId"] = BaseApp.MyUid
        // With a null skuBean, skuBean?.id.toString() yields the text "null", and the request is
        // still sent with that value.
        requestMap["skuId"] = skuBean?.id.toString()
        requestMap["num"] = num.toString()
        LogUtil.infoMsg("put11111:::" + Gson().toJson(requestMap))
        requestData(observable().cartAdd(encryptMap(requestMap)), OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<String> {
            override fun onFault(errorMsg: String) {
                LogUtil.infoMsg("onFault::ProductDetailsModel:::$errorMsg")
                ToastUtil.show(errorMsg)
            }

            override fun onSuccess(result: String) {
                ToastUtil.show("成功添加到购物车")
                mView.addCartSuccess()
            }
        }, context))
    }

}
