package com.bralazo.requires.fragment.my.orderform.receiving;

import com.bralazo.requires.base.BaseView;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.receiving
 * @文件名: ReceivingView
 */
public interface ReceivingView extends BaseView {
    
    
}
