/*
 * Declares the three callbacks a view implements to receive an AutonyBean, a UserInfoBean or an
 * AuthResult, on top of BaseView.
 */
package com.bralazo.requires.fragment.my.autonym;

import com.bralazo.requires.activity.ali.AuthResult;
import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.UserInfoBean;

public interface AutonyView extends BaseView {
    void OnSuccess(AutonyBean str);
    void onSuccessUser(UserInfoBean userInfoBean);
    void onAliPaySuccess (AuthResult str);

}
