/*
 * Issues the two network calls of the phone-code sign-in and reports results to the attached
 * ForgetView. Each method builds a parameter map and passes it through encryptMap into the
 * matching observable() request. It then hands requestData a subscriber whose failure branch shows
 * the error text as a toast.
 */
package com.bralazo.requires.activity.login.forget;

import com.bralazo.requires.activity.login.LoginBean;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetModel extends BaseModel<ForgetView> {

    public void tocodeLogin(String account){
        Map<String, Object> map = new HashMap<>();
        // The code request carries only the number, under the key phone.
        map.put("phone", account);
        requestData(observable().requestLoginCode(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<LoginCodeBean>() {

            @Override
            public void onSuccess(LoginCodeBean bean) {
                mView.onSuccessLoginCode(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        },context));
    }

    public void toscodelogin(String account,String code){
        Map<String, Object> map = new HashMap<>();
        // Login sends the same number under a different key, account, together with the entered
        // code.
        map.put("account", account);
        map.put("code", code);
        requestData(observable().requestCodeLogin(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<LoginBean>() {

            @Override
            public void onSuccess(LoginBean bean) {
                mView.onSuccessCode(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        },context));
    }
}
