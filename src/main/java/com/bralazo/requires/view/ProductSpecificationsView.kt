/*
 * Declares one callback, fired when adding to the cart succeeds.
 */
package com.bralazo.requires.view

import com.bralazo.requires.base.BaseView

interface ProductSpecificationsView:BaseView {
    fun addCartSuccess()

}
