/*
 * Model for the screen; it adds nothing to what BaseModel provides.
 */
package com.bralazo.requires.fragment.my.wallet.topop;

import com.bralazo.requires.base.BaseModel;

public class TopopModel extends BaseModel<TopopView> {
}
