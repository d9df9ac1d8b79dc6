/*
 * Callback through which OrderformModel hands a loaded OrderFromBean to its screen.
 */
package com.bralazo.requires.fragment.my.orderform;

import com.bralazo.requires.base.BaseView;

public interface OrderformView extends BaseView {

    void OnSuccess(OrderFromBean orderFromBean);
}
