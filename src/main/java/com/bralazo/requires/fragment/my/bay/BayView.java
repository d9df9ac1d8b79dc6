/*
 * Empty view interface for BayActivity; declares nothing beyond BaseView.
 */
package com.bralazo.requires.fragment.my.bay;

import com.bralazo.requires.base.BaseView;

public interface BayView extends BaseView {
}
