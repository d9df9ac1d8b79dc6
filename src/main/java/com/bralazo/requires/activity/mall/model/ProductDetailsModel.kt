/*
 * Fetches one detail record by id and hands the DetailDataBean to the view's getOrderSuccess. The
 * id goes to requestDetailData directly rather than through encryptMap, and the subscriber is
 * given the context. On failure the message is logged and shown as a toast, and the view gets no
 * call.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.ProductDetailsView
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.DetailDataBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil

class ProductDetailsModel : BaseModel<ProductDetailsView>() {

    fun getOrderDetailData(id: Long) {
        requestData(
            observable().requestDetailData(id),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<DetailDataBean> {
                override fun onSuccess(result: DetailDataBean) {
                    mView.getOrderSuccess(result)
                }

                override fun onFault(errorMsg: String) {
                    LogUtil.infoMsg("onFault::ProductDetailsModel:::$errorMsg")
                    ToastUtil.show(errorMsg)
                }
            }, context)
        )
    }


}
