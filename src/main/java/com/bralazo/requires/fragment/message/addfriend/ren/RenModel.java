/*
 * Model for the person page under add friend, with RenView as its view type.
 */
package com.bralazo.requires.fragment.message.addfriend.ren;

import com.bralazo.requires.base.BaseModel;

public class RenModel extends BaseModel<RenView> {

}
