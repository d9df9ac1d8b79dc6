/*
 * View contract for the group page under add friend; it adds nothing to BaseView.
 */
package com.bralazo.requires.fragment.message.addfriend.qun;

import com.bralazo.requires.base.BaseView;

public interface QunView extends BaseView {

}
