package com.bralazo.requires.fragment.my.orderform.payment;

import com.bralazo.requires.base.BaseView;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.payment
 * @文件名: PaymentView
 */
public interface PaymentView extends BaseView {
    
}
