package com.bralazo.requires.activity.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.DetailDataBean

/**
 *Description  订单实体信息
 */
interface ProductDetailsView : BaseView {
    /**
     *  返回订单信息
     */
    fun getOrderSuccess(result: DetailDataBean)
}
