package com.bralazo.requires.fragment.my.orderform.receiving;

import com.bralazo.requires.base.BaseModel;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.receiving
 * @文件名: ReceivingModel
 */
public class ReceivingModel extends BaseModel<ReceivingView> {
    
}
