/*
 * View contract that adds one string callback beyond BaseView.
 */
package com.bralazo.requires.fragment.my.wallet.topop;

import com.bralazo.requires.base.BaseView;

public interface TopopView extends BaseView {
    void OnSuccess(String value);

}
