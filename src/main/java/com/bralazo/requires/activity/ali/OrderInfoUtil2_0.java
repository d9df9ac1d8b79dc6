package com.bralazo.requires.activity.ali;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the authInfo string that Alipay's AuthTask.authV2 takes for "支付宝快捷登录" (and
 * real-name check): the auth parameters as key=value pairs, then the sign parameter.
 */
public class OrderInfoUtil2_0 {

    /**
     * The parameters of an Alipay app auth request for the given partner id, app id and target
     * id (a unique id of this request on the app's side).
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
        Map<String, String> keyValues = new LinkedHashMap<>();
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("method", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_id", appId);
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("pid", pid);
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", targetId);
        keyValues.put("auth_type", "AUTHACCOUNT");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    /**
     * The parameters as "key=value&key=value", each value URL-encoded as UTF-8.
     */
    public static String buildOrderParam(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * The sign parameter. The app holds no private key (signing belongs to the server side), so
     * nothing is signed: the parameter is sent empty, and Alipay refuses such a request.
     */
    public static String getSign(Map<String, String> map, String privateKey, boolean rsa2) {
        return "sign=";
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
