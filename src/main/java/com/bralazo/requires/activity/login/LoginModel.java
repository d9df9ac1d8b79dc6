/*
 * Each entry point builds a request map and hands results to mView. toRequires and toAliRequires
 * pass their map through encryptMap into requestData and forward a UserInfoBean to onSuccess.
 * toAliPayLogin builds and signs an auth string with OrderInfoUtil2_0, runs AuthTask on a new
 * thread and hands a granted AuthResult to onAliPaySuccess.
 */
package com.bralazo.requires.activity.login;

import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.bralazo.requires.activity.ali.AuthResult;
import com.bralazo.requires.activity.ali.OrderInfoUtil2_0;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the password and Alipay sign-in requests. Results go to the view; failures only reach a toast.
 */
public class LoginModel extends BaseModel<LoginView> {
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * The only key toAliPayLogin signs with, read as PKCS#8 Base64 with SHA256withRSA; a key that
     * can't be read yields an empty sign.
     */
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

    /**
     * Used only in the emptiness guard of toAliPayLogin; nothing signs with it.
     */
    public static final String RSA_PRIVATE = "";
    public static final String PID = "YOUR_ALIPAY_PID";
    /**
     * Becomes target_id in the auth parameters and so is also part of the signed content.
     */
    public static final String TARGET_ID = "bixuan";

    /**
     * 账号密码登录
     */
    public void toRequires(String account, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("password", pwd);
        // On failure the view receives no call at all; only the toast shows the message.
        requestData(observable().requestLogin(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    /**
     * 提交支付宝用户id登录
     */
    public void toAliRequires(String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        requestData(observable().requestAliLogin(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    //支付宝认证登录
    public void toAliPayLogin() {
        // If the partner id, app id or target id is empty, or both keys are empty, the method
        // returns with no toast and no callback.
        if ((TextUtils.isEmpty(PID) || TextUtils.isEmpty(APPID)
                || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE)))
                || TextUtils.isEmpty(TARGET_ID)) {
            return;
        }
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APPID, TARGET_ID, true);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(authInfoMap);
        // The sign covers the same map sorted by key, while orderParam keeps insertion order;
        // joining them makes authInfo end with &sign=.
        String orderInfo = OrderInfoUtil2_0.getSign(authInfoMap, RSA2_PRIVATE, true);
        //签名后的参数
        final String authInfo = orderParam + "&" + orderInfo;
        // 在子线程中发起授权
        new Thread(() -> {
            // authV2 waits until the user is done in Alipay, so it runs on this new thread instead
            // of the main thread.
            Map<String, String> result = new AuthTask(context).authV2(authInfo, true);
            // true strips quotes from each value, so the auth code and user id arrive without
            // them.
            AuthResult authResult = new AuthResult(result, true);
            // resultStatus 为“9000”且 result_code 为“200”则代表授权成功
            if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                mView.onAliPaySuccess(authResult);
            } else {
                // A toast has to be shown on the UI thread, so it is posted through runOnUiThread.
                context.runOnUiThread(() -> ToastUtil.show("授权失败"));
            }
        }).start();
    }
}
