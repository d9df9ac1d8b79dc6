/*
 * Turns the map returned by the Alipay auth call into plain fields. The three top-level entries
 * are copied as they are. The result string is then split on & and each key=value pair is routed
 * by key into one of four fields, with surrounding quotes stripped when asked. Every field is set
 * only in the constructor and read through getters, and anything not found stays null.
 */
package com.bralazo.requires.activity.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of the Alipay AuthTask.authV2 call: resultStatus ("9000" = done), result and memo,
 * and the values carried in result ("k=v&k=v"): result_code ("200" = granted), auth_code,
 * alipay_open_id and user_id.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String user_id;

    /**
     * @param removeBrackets strip the quotes Alipay may put around each value of result
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null, so a status check with TextUtils.equals simply
        // fails.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With a null or empty result, only the three top-level fields are set.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: result_code=200&auth_code="A1" splits into two pairs; with removeBrackets the
        // second value becomes A1.
        for (String pair : result.split("&")) {
            // indexOf finds the first '=', so a value may itself contain '='; a pair without any
            // '=' is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = unquote(pair.substring(eq + 1), removeBrackets);
            // Unknown keys are ignored, and a repeated key keeps its last value.
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                case "user_id":
                    user_id = value;
                    break;
                default:
                    break;
            }
        }
    }

    private static String unquote(String value, boolean remove) {
        // Quotes are stripped only when the value both starts and ends with one; a lone quote
        // character stays, and a pair of quotes becomes an empty string.
        if (remove && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUser_id() {
        return user_id;
    }
}
