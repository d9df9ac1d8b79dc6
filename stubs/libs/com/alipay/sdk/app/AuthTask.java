// Stand-in for Alipay sign-in (com.alipay.sdk.app.AuthTask): not rebuilt, every authorisation is refused as a user cancel.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Answers the result map Alipay gives when the user cancels: resultStatus 6001, no result. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
