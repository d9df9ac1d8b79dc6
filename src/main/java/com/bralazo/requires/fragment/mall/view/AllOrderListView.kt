/*
 * Callback contract for the order list, declaring nothing beyond BaseView.
 */
package com.bralazo.requires.fragment.mall.view

import com.bralazo.requires.base.BaseView

interface AllOrderListView:BaseView {
}
