/*
 * Empty model that binds BaseModel to AllOrderListView and adds no requests of its own.
 */
package com.bralazo.requires.fragment.mall.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.fragment.mall.view.AllOrderListView

class AllOrderListModel : BaseModel<AllOrderListView>() {

}
