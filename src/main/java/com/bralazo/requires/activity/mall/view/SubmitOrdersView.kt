/*
 * Order submission view contract, adding no members to what BaseView declares.
 */
package com.bralazo.requires.activity.mall.view

import com.bralazo.requires.base.BaseView

interface SubmitOrdersView : BaseView {
}
