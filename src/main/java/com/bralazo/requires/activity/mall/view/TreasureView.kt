/*
 * View callback handed the TreasureBean once a detail request succeeds.
 */
package com.bralazo.requires.activity.mall.view

import com.bralazo.requires.base.BaseView
import com.bralazo.requires.bean.TreasureBean

interface TreasureView : BaseView {

    fun getDetailSuccess(result: TreasureBean)
}
