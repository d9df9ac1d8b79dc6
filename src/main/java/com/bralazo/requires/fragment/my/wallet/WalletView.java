/*
 * Empty contract linking WalletModel to WalletActivity, adding nothing to BaseView.
 */
package com.bralazo.requires.fragment.my.wallet;

import com.bralazo.requires.base.BaseView;

public interface WalletView extends BaseView {
}
