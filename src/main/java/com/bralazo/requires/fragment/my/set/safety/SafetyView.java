/*
 * Callbacks that SafetyModel calls on success: one after a verification code is sent, one after
 * the password change.
 */
package com.bralazo.requires.fragment.my.set.safety;

import com.bralazo.requires.activity.login.forget.ForgerBean;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseView;

public interface SafetyView extends BaseView {
    void  onSuccessCode(ForgerBean forgerBean);
    void  onSuccessforgerLoginCode(RegisterBean registerBean);

}
