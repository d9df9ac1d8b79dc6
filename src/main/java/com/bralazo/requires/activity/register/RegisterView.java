/*
 * Callbacks that RegisterModel uses to report a successful registration or code request.
 */
package com.bralazo.requires.activity.register;

import com.bralazo.requires.base.BaseView;

public interface RegisterView extends BaseView {
    void OnSuccess(RegisterBean registerBean);
    void OnSuccesscode(RegisterBean registerBean);
}
