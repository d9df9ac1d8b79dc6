/*
 * View contract for the settings screen; it declares nothing beyond BaseView.
 */
package com.bralazo.requires.fragment.my.set;

import com.bralazo.requires.base.BaseView;

public interface SetView extends BaseView {


}
