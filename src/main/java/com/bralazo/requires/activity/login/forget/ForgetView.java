/*
 * Success callbacks that ForgetModel invokes: one with the code-login result, one after a code is
 * sent.
 */
package com.bralazo.requires.activity.login.forget;

import com.bralazo.requires.activity.login.LoginBean;
import com.bralazo.requires.base.BaseView;

public interface ForgetView extends BaseView{
    void onSuccessCode(LoginBean bean);
    void onSuccessLoginCode(LoginCodeBean bean);
}
