package com.bralazo.requires.activity.login;

import com.bralazo.requires.activity.ali.AuthResult;
import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.UserInfoBean;

/**
 * Callbacks for a password or Alipay sign-in, an Alipay authorisation and the channel group.
 */
public interface LoginView extends BaseView {
    void onSuccess(UserInfoBean userBean);
    void onAliSuccess(AliBean aliPayBean);
    void onAliPaySuccess(AuthResult authResult);
    void successAddChannelGroup();
}
