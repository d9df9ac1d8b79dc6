package com.bralazo.requires.fragment.my.orderform.all;

import com.bralazo.requires.base.BaseView;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.all
 * @文件名: AllView
 */
public interface AllView extends BaseView {
    
    
}
