/*
 * Binds AllOrderView to BaseModel and adds no requests or state.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.AllOrderView
import com.bralazo.requires.base.BaseModel

class AllOrderModel : BaseModel<AllOrderView>() {


}
