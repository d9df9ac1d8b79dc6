package com.bralazo.requires.activity.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.fragment.mall.bean.ContentBean

/**
 *Description  查看第三方商品详情View
 */
interface ThirdPartyAppsDetailsView : BaseView {
    /**
     *  获取拼多多
     */
    fun getPddSuccess(result: ContentBean)

    /**
     *  获取淘宝
     */
    fun getTaobaoSuccess(result: String)

}
