/*
 * Model for the group page under add friend, with QunView as its view type.
 */
package com.bralazo.requires.fragment.message.addfriend.qun;

import com.bralazo.requires.base.BaseModel;

public class QunModel extends BaseModel<QunView> {

}
