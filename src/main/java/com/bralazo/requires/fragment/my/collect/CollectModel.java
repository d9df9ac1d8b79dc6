/*
 * Empty model typed to CollectView; adds nothing beyond BaseModel.
 */
package com.bralazo.requires.fragment.my.collect;

import com.bralazo.requires.base.BaseModel;

public class CollectModel extends BaseModel<CollectView> {
}
