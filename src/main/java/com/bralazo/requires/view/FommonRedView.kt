/*
 * Single callback through which a red-packet send result arrives as a list of PayRedBean.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.PayRedBean

interface FommonRedView:BaseView {
    /**
     * 发送红包
     * */
    fun sendRedEnvelopeSuccess(resultlist: List<PayRedBean>)

}
