/*
 * View contract that adds one success callback carrying a message string.
 */
package com.bralazo.requires.fragment.my.set.payment;

import com.bralazo.requires.base.BaseView;

public interface PaymentView extends BaseView {

    void OnSuccess(String message);

}
