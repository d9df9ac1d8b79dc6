/*
 * Generic response wrapper carrying a status code, a typed payload and a message, with isSuccess
 * deciding whether a response counts as usable.
 */
package com.bralazo.requires.base;

import android.content.Context;

import com.bralazo.requires.util.SpUtil;

public class BaseInfo<T> {
    private int statusCode;
    private T addDatas;

    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public T getAddDatas() {
        return addDatas;
    }

    public void setAddDatas(T addDatas) {
        this.addDatas = addDatas;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Payload checks come first: a null or empty-string payload returns false even with status
     * 200, and a 702 is handled only when a payload is present. On 702 the stored token and
     * BaseApp.token are cleared and, given a context, the login screen opens; every code but 200
     * returns false.
     */
    public boolean isSuccess(Context ctx) {
        if (addDatas == null) {
            return false;
        }
        if (addDatas instanceof String) {
            if (((String) addDatas).equals("")) {
                return false;
            }
        }

        if (statusCode == 200) {
            return true;
        } else if (statusCode == 702) {
            message = "登录过期 请重新登录";
            SpUtil.clear("token");
            BaseApp.token = "";
            if (ctx != null) {
                IntentHelp.toLogin(ctx);
            }
        }
        return false;
    }
}
