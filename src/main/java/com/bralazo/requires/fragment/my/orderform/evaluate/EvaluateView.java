package com.bralazo.requires.fragment.my.orderform.evaluate;

import com.bralazo.requires.base.BaseView;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.evaluate
 * @文件名: EvaluateView
 */
public interface EvaluateView extends BaseView {
    
    
}
