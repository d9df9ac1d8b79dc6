/*
 * Holds a register or code response parsed by Gson: a nested result map, two counters and two
 * untyped lists. Each class offers four static parsers, for the whole string as one object or as a
 * list, or for the same read from a named key of a JSON object parsed with org.json. When the
 * string or key fails JSON parsing, the keyed parsers print the stack trace and return null for
 * one object or an empty list.
 */
package com.bralazo.requires.activity.register;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * Element types are left open, so Gson fills these lists with its default types for JSON
     * values, such as maps, strings and doubles.
     */
    private List<?> resultlist;
    private List<?> result;

    public static RegisterBean objectFromData(String str) {

        return new Gson().fromJson(str, RegisterBean.class);
    }

    public static RegisterBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString returns the key's value as text, so a nested object is re-serialized and
            // then parsed by Gson; a missing key throws JSONException and ends in null.
            return new Gson().fromJson(jsonObject.getString(key), RegisterBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<RegisterBean> arrayRegisterBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the full ArrayList<RegisterBean> type, so Gson
        // builds RegisterBean elements rather than maps.
        Type listType = new TypeToken<ArrayList<RegisterBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<RegisterBean> arrayRegisterBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<RegisterBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On JSON failure the list form returns an empty list, where the single-object form
        // returns null.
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
     * Declares no fields, so Gson sets nothing on it; its parsers mirror RegisterBean's, with the
     * same null and empty-list results on failure.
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
            return new ArrayList<>();
        }
    }
}
