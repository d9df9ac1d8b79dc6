package com.bralazo.requires.fragment.my.orderform.evaluate;

import com.bralazo.requires.base.BaseModel;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.evaluate
 * @文件名: EvaluateModel
 */
public class EvaluateModel extends BaseModel<EvaluateView> {

    
}
