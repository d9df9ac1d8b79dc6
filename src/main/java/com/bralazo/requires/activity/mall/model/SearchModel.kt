/*
 * Binds SearchView to BaseModel and adds no requests or state.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.SearchView
import com.bralazo.requires.base.BaseModel

class SearchModel : BaseModel<SearchView>() {


}
