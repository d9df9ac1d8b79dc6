/*
 * Handles the data side of the verification screen: loading the user profile, running Alipay
 * authorisation, and submitting the authorised Alipay user id. Network calls go through
 * BaseModel's requestData with an encrypted parameter map, and results reach the AutonyView while
 * errors are shown as toasts. The Alipay step runs on a new thread and reports success to the view
 * from that thread; the screen's onAliPaySuccess then calls toscodelogin.
 */
package com.bralazo.requires.fragment.my.autonym;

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

public class AutonyModel extends BaseModel<AutonyView> {
    /**
     * Configuration for building the signed authorisation request; toAliPayLogin checks these
     * values before doing anything else.
     */
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

    public static final String RSA_PRIVATE = "";
    public static final String PID = "YOUR_ALIPAY_PID";
    public static final String TARGET_ID = "bixuan";

    /**
     * 提交支付宝用户id进行实名认证
     */
    public void toscodelogin(String user_id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("user_id", user_id);

        // On success, the view's OnSuccess receives the response; on failure, only the error
        // message is toasted and the view is not notified.
        requestData(observable().requestAutony(encryptMap(data)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AutonyBean>() {
            @Override
            public void onSuccess(AutonyBean result) {
                mView.OnSuccess(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }


    //支付宝认证登录
    public void toAliPayLogin() {
        // If PID, APPID or TARGET_ID is empty, or both private keys are empty, the method returns
        // silently without starting authorisation.
        if ((TextUtils.isEmpty(PID) || TextUtils.isEmpty(APPID)
                || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE)))
                || TextUtils.isEmpty(TARGET_ID)) {

            return;
        }

        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APPID, TARGET_ID, true);

        String orderParam = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

        // The RSA2 key is always used, matching the true flag passed to buildAuthInfoMap and
        // getSign.
        String privateKey = RSA2_PRIVATE;

        String orderInfo = OrderInfoUtil2_0.getSign(authInfoMap, privateKey, true);
        //签名后的参数
        final String authInfo = orderParam + "&" + orderInfo;
        // authV2 blocks until the user finishes in Alipay, which is why it runs on a separate
        // thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(context);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                AuthResult authResult = new AuthResult(result, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // Called on the worker thread, so the view has to move to the UI thread
                    // itself.
                    mView.onAliPaySuccess(authResult);
                } else {
                    // 其他状态值则为授权失败
                    context.runOnUiThread(() -> {
                        // Posted to the UI thread because this code runs on the worker thread.
                        ToastUtil.show("授权失败");
                    });
                }
            }
        };

        // 在子线程中发起授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 查询用户信息
     */
    public void toUserid() {
        HashMap<String, Object> data = new HashMap<>();

        // Sends an empty parameter map; the result goes to the view's onSuccessUser.
        requestData(observable().requestuserid(encryptMap(data)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                mView.onSuccessUser(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

}
