package com.bralazo.requires.fragment.my.orderform.logistics;

import com.bralazo.requires.base.BaseModel;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.logistics
 * @文件名: LogisticsModel
 */
public class LogisticsModel extends BaseModel<LogisticsView> {

}
