/*
 * Model for the nearby-person screen that adds nothing to BaseModel.
 */
package com.bralazo.requires.fragment.book.nearby;

import com.bralazo.requires.base.BaseModel;

public class NearbyPersonModel extends BaseModel<NearbyPersonView> {
}
