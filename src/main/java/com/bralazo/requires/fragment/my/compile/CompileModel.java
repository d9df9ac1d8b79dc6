/*
 * Empty model typed to CompileView; adds nothing beyond BaseModel.
 */
package com.bralazo.requires.fragment.my.compile;

import com.bralazo.requires.base.BaseModel;

public class CompileModel extends BaseModel<CompileView> {
}
