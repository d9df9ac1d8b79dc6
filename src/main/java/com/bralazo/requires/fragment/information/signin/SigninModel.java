/*
 * Sends three parameterless sign-in requests through the inherited requestData and hands each
 * parsed result to a matching SigninView callback. Each method builds an empty map, passes it
 * through encryptMap, and wraps a typed listener in OnSuccessAndFaultSub together with the
 * inherited context. Successes reach the view through mView. Failures never reach the view and
 * only show a toast with the error message.
 */
package com.bralazo.requires.fragment.information.signin;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class SigninModel extends BaseModel<SigninView> {
    public void toSignin(){
        HashMap<String, Object> map = new HashMap<>();
        // The map stays empty, so the request carries only what encryptMap produces from no
        // fields; the listener's type parameter fixes which bean the response is parsed into.
        requestData(observable().requestSignin(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<SignBean>() {
            @Override
            public void onSuccess(SignBean result) {
               mView.onSuccess(result);
            }

            @Override
            public void onFault(String errorMsg) {
                // The view is not told about the failure, so it keeps whatever it showed before.
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    public void toDaySignin(){
        HashMap<String, Object> map = new HashMap<>();
        requestData(observable().requestDaySignin(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DaySiginBean>() {
            @Override
            public void onSuccess(DaySiginBean result) {
               mView.onSuccessDay(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    public void toDoubleSignin(){
        HashMap<String, Object> map = new HashMap<>();
        // This method calls requestDoubleTask rather than a sign-in endpoint, and its result goes
        // to onSuccessDouble.
        requestData(observable().requestDoubleTask(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DayDoubleBean>() {
            @Override
            public void onSuccess(DayDoubleBean result) {
               mView.onSuccessDouble(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
}
