/*
 * Marker view interface for the message screen, adding nothing to BaseView.
 */
package com.bralazo.requires.fragment.message;

import com.bralazo.requires.base.BaseView;

public interface MessageView extends BaseView {
}
