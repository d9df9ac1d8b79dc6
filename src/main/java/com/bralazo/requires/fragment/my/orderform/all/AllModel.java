package com.bralazo.requires.fragment.my.orderform.all;

import com.bralazo.requires.base.BaseModel;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.all
 * @文件名: AllModel
 */
public class AllModel extends BaseModel<AllView> {

}
