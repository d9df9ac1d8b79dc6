/*
 * Makes the two network requests of the password-change screen and passes the results to the bound
 * view. Each method puts its arguments into a HashMap and runs it through encryptMap. It then
 * hands the resulting call to requestData inside an OnSuccessAndFaultSub. On success the response
 * bean goes to mView; on failure only a toast with the error message appears.
 */
package com.bralazo.requires.activity.change;

import com.bralazo.requires.activity.login.forget.ForgerBean;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

/**
 * 修改
 */
public class ChangeModel extends BaseModel<ChangeView> {

    /**
     * 重置登录
     * @param phone
     * @param password
     * @param code
     */
    public void tochangelogin(String phone,String password,String code){
        HashMap<String, Object> map = new HashMap<>();
        // The phone number goes out under the key "account" here, but under "phone" in
        // toscodechange.
        map.put("account",phone);
        map.put("password",password);
        map.put("code",code);
        requestData(observable().requestChangePassword(encryptMap(map)),new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                mView.onSuccessforgerLoginCode(registerBean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        },context));

    }


    /**
     * 获取验证码
     * @param tel
     */
    public void toscodechange(String tel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", tel);
        // The code request goes through requestForget, and its response is typed as ForgerBean
        // rather than RegisterBean.
        requestData(observable().requestForget(encryptMap(map)),new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ForgerBean>() {
            @Override
            public void onSuccess(ForgerBean forgerBean) {
                mView.onSuccessCode(forgerBean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        },context));
    }

}
