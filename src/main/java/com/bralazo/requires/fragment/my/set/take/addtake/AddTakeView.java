/*
 * Callback the address model uses to tell the screen that saving succeeded.
 */
package com.bralazo.requires.fragment.my.set.take.addtake;

import com.bralazo.requires.base.BaseView;

public interface AddTakeView extends BaseView {

    void successaddAddress();
}
