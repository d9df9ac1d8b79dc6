/*
 * View contract for the message screen; it declares nothing beyond BaseView.
 */
package com.bralazo.requires.fragment.my.set.message;

import com.bralazo.requires.base.BaseView;

public interface MessageView extends BaseView {


}
