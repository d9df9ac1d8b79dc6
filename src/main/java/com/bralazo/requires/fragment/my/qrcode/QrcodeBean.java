/*
 * Holds a JSON response with a nested result map, two record counts and two lists, plus Gson
 * helpers that parse it. Each helper creates a new Gson; the keyed variants first open the outer
 * object with org.json and parse only the value under the key. A JSONException there is printed
 * and becomes null for a single object or an empty list for an array, while Gson's own parse
 * errors are not caught.
 */
package com.bralazo.requires.fragment.my.qrcode;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QrcodeBean {


    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * No element type is given, so Gson fills this list with generic values such as maps, strings
     * and doubles.
     */
    private List<?> result;

    public static QrcodeBean objectFromData(String str) {

        return new Gson().fromJson(str, QrcodeBean.class);
    }

    public static QrcodeBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException if the key is missing, which lands in the catch; for
            // {"data":{...}} with key "data", only the inner object is parsed.
            return new Gson().fromJson(jsonObject.getString(key), QrcodeBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<QrcodeBean> arrayQrcodeBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the full ArrayList<QrcodeBean> type at runtime,
        // so Gson builds QrcodeBean elements instead of plain maps.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<QrcodeBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<QrcodeBean> arrayQrcodeBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new com.google.gson.reflect.TypeToken<ArrayList<QrcodeBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Here callers get an empty list rather than null, unlike the single-object variant above.
        return new ArrayList<>();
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

    public List<String> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<String> resultlist) {
        this.resultlist = resultlist;
    }

    /**
     * Declared after its accessors; Gson fills it from a JSON field of the same name, apart from
     * result.
     */
    private List<String> resultlist;

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }

    /**
     * Declares no fields of its own; its helpers mirror the outer ones, with the same null and
     * empty-list fallbacks when the key lookup fails.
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

            Type listType = new com.google.gson.reflect.TypeToken<ArrayList<ResultMapBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<ResultMapBean> arrayResultMapBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new com.google.gson.reflect.TypeToken<ArrayList<ResultMapBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }


    }
}
