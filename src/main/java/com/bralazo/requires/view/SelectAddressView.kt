/*
 * Delivers fetched address data to the view as a java.util.ArrayList of ChinaCityBean entries.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.ChinaCityBean
import java.util.ArrayList

/**
 * 网络数据拉取接口
 * */
interface SelectAddressView:BaseView {

    fun getAddRess(addressBean:ArrayList<ChinaCityBean>)

}
