/*
 * Empty model typed to BayView; adds nothing beyond BaseModel.
 */
package com.bralazo.requires.fragment.my.bay;

import com.bralazo.requires.base.BaseModel;

public class BayModel extends BaseModel<BayView> {
}
