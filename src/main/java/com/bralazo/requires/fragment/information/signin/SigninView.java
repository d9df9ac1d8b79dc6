/*
 * Callbacks through which SigninModel hands each of its three successful sign-in responses to the
 * screen.
 */
package com.bralazo.requires.fragment.information.signin;

import com.bralazo.requires.base.BaseView;

public interface SigninView extends BaseView {
    void onSuccess(SignBean result);
    void onSuccessDay(DaySiginBean result);
    void onSuccessDouble(DayDoubleBean result);
}
