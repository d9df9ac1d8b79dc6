package com.bralazo.requires.fragment.my.orderform.payment;

import com.bralazo.requires.base.BaseModel;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.payment
 * @文件名: PaymentModel
 */
public class PaymentModel extends BaseModel<PaymentView> {
    
    
}
