package com.bralazo.requires.fragment.my.orderform.logistics;

import com.bralazo.requires.base.BaseView;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.logistics
 * @文件名: LogisticsView
 */
public interface LogisticsView extends BaseView {
    
    
}
