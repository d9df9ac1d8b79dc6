/*
 * Callback that receives the user info used to show the masked account.
 */
package com.bralazo.requires.fragment.my.wallet.money;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.UserInfoBean;

public interface MoneyView extends BaseView {
    void onSuccessUser(UserInfoBean value);

}
