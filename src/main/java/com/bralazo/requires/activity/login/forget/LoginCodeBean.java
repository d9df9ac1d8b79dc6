/*
 * Holds the server reply to a request for a sign-in code, bound by Gson from the fields resultMap,
 * totalrecord, count, resultlist and result. Static helpers build an instance or a list from raw
 * JSON, or from one named member of an enclosing object. The keyed forms catch JSONException,
 * print it, and return null for one object or an empty ArrayList for a list. ForgetModel passes
 * the parsed reply to ForgetActivity.onSuccessLoginCode, which reads none of its fields and only
 * starts the resend countdown.
 */
package com.bralazo.requires.activity.login.forget;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCodeBean {

    private ResultMapBean resultMap;
    /**
     * Primitive counters default to 0 when the JSON omits them.
     */
    private int totalrecord;
    private int count;
    /**
     * Untyped list: Gson stores its elements as generic types such as strings, doubles and maps.
     */
    private List<?> resultlist;
    private List<?> result;

    public static LoginCodeBean objectFromData(String str) {

        return new Gson().fromJson(str, LoginCodeBean.class);
    }

    public static LoginCodeBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString pulls the named member out as text, which Gson then parses again as a
            // LoginCodeBean.
            return new Gson().fromJson(jsonObject.getString(key), LoginCodeBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<LoginCodeBean> arrayLoginCodeBeanFromData(String str) {

        // Capturing ArrayList<LoginCodeBean> in a TypeToken subclass lets Gson see the element
        // type despite erasure.
        Type listType = new TypeToken<ArrayList<LoginCodeBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<LoginCodeBean> arrayLoginCodeBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<LoginCodeBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failure yields an empty list rather than null, so callers can iterate the result without
        // a null check.
        return new ArrayList();


    }

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public void setResultMap(ResultMapBean resultMap) {
        this.resultMap = resultMap;
    }

    public int getTotalrecord() {
        return totalrecord;
    }

    public void setTotalrecord(int totalrecord) {
        this.totalrecord = totalrecord;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<?> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<?> resultlist) {
        this.resultlist = resultlist;
    }

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }

    /**
     * Declares no fields, so whatever the resultMap object contains is dropped and only an empty
     * instance remains.
     */
    public static class ResultMapBean {
        public static ResultMapBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultMapBean.class);
        }

        public static ResultMapBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ResultMapBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ResultMapBean> arrayResultMapBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultMapBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<ResultMapBean> arrayResultMapBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ResultMapBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }
    }
}
