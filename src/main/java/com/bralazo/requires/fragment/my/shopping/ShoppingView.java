/*
 * Callback that the shopping screen implements to receive the loaded cart.
 */
package com.bralazo.requires.fragment.my.shopping;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.bean.ShoppingBean;

public interface ShoppingView extends BaseView {

    void oncartQuerySuccess(ShoppingBean bean);
}
