/*
 * Wraps the two network calls of the login-password screen. Each builds a parameter map, passes it
 * through encryptMap and runs the request with requestData. A successful result goes to the
 * SafetyView in mView, while a failure only shows the error message as a toast.
 */
package com.bralazo.requires.fragment.my.set.safety;

import com.bralazo.requires.activity.login.forget.ForgerBean;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class SafetyModel extends BaseModel<SafetyView> {
    //获取验证码
    public void toscodechange(String s) {
        HashMap<String, Object> map = new HashMap<>();
        // The account is sent under the key "phone".
        map.put("phone", s);
        requestData(observable().requestForget(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ForgerBean>() {
            @Override
            public void onSuccess(ForgerBean result) {
                mView.onSuccessCode(result);
            }
            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
    //改密码
    public void  tochangelogin(String account,String password,String code){
        // The map carries the account, the new password and the code; the activity has already
        // checked that none of them is empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        map.put("code", code);
        requestData(observable().requestChangePassword(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean result) {
                mView.onSuccessforgerLoginCode(result);
            }
            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
}
