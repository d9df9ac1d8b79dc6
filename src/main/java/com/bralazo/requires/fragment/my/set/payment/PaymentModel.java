/*
 * Model for the payment password screen, typed on PaymentView; it adds nothing.
 */
package com.bralazo.requires.fragment.my.set.payment;

import com.bralazo.requires.base.BaseModel;

public class PaymentModel extends BaseModel<PaymentView> {






}
