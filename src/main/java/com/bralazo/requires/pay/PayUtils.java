package com.bralazo.requires.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bralazo.requires.util.ThreadUtils;

import java.util.Map;

/**
 * Description：支付宝支付
 */
public class PayUtils {
    /** 支付宝支付成功的 resultStatus */
    private static final String ALI_PAY_SUCCESS = "9000";

    /**
     * Hands the signed order to Alipay off the main thread and reports the result on the main
     * thread: call() only for resultStatus 9000, fail() for everything else.
     */
    public static void doAliPay(Activity activity, String orderInfo, PayCallBack callBack) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            boolean paid = TextUtils.equals(result.get("resultStatus"), ALI_PAY_SUCCESS);
            ThreadUtils.doOnUIThread(() -> {
                if (paid) {
                    callBack.call();
                } else {
                    callBack.fail();
                }
            });
        }).start();
    }
}
