/*
 * Model for the settings screen; it adds nothing to BaseModel.
 */
package com.bralazo.requires.fragment.my.set;

import com.bralazo.requires.base.BaseModel;

public class SetModel extends BaseModel<SetView> {




}
