/*
 * Loads one treasure detail by id and passes the TreasureBean to the view's getDetailSuccess.
 * Failures are logged and shown as a toast, and the view gets no call.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.TreasureView
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.TreasureBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil

class TreasureModel : BaseModel<TreasureView>() {

    /**
     * 夺宝详情
     * @param indianaId 夺宝id
     */
    fun detail(indianaId: Long?) {
        val map = HashMap<String, Any>()
        // A null indianaId throws NullPointerException here, before any request is made.
        map["id"] = indianaId!!
        // The subscriber gets no context, unlike the detail request in ProductDetailsModel.
        requestData(
            observable().detail(encryptMap(map)), OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener<TreasureBean> {
                    override fun onSuccess(result: TreasureBean) {
                        mView.getDetailSuccess(result)
                    }

                    override fun onFault(errorMsg: String) {
                        LogUtil.infoMsg("onFault::storeHomeData:::$errorMsg")
                        ToastUtil.show(errorMsg)
                    }
                })
        )
    }


}
