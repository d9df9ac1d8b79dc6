/*
 * View interface for the nearby-person screen; it declares no methods.
 */
package com.bralazo.requires.fragment.book.nearby;

import com.bralazo.requires.base.BaseView;

public interface NearbyPersonView extends BaseView {
}
