/*
 * Single callback through which MallHomeModel delivers loaded mall home data.
 */
package com.bralazo.requires.fragment.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.fragment.mall.bean.MallHomeBean

interface MallHomeView:BaseView {

    fun onMallSuccess(result: MallHomeBean)
}
