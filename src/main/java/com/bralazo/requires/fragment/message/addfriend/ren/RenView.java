/*
 * View contract for the person page under add friend; it adds nothing to BaseView.
 */
package com.bralazo.requires.fragment.message.addfriend.ren;

import com.bralazo.requires.base.BaseView;

public interface RenView extends BaseView {

}
