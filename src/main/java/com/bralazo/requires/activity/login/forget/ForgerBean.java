/*
 * Maps a paged server response (a nested result map, record counts and two untyped lists) to a
 * Gson-bound object, with static helpers that parse one object or an array. Each helper reads
 * either the whole JSON text or a named member of an enclosing JSON object. The keyed helpers
 * parse the outer text with org.json, pull the member out as a string and hand it to Gson. On a
 * JSONException they print the trace and return null for a single object or an empty list for an
 * array. The nested ResultMapBean repeats the same four helpers for its own type.
 */
package com.bralazo.requires.activity.login.forget;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgerBean {

    /**
     * Filled by Gson from the JSON member named resultMap; stays null when the JSON lacks it.
     */
    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * Declared with a wildcard, so Gson fills it with its default types (strings, doubles, maps or
     * lists) rather than typed beans.
     */
    private List<?> resultlist;
    private List<?> result;

    public static ForgerBean objectFromData(String str) {

        return new Gson().fromJson(str, ForgerBean.class);
    }

    public static ForgerBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ForgerBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ForgerBean> arrayForgerBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ForgerBean elements instead of plain maps.
        Type listType = new TypeToken<ArrayList<ForgerBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<ForgerBean> arrayForgerBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ForgerBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Callers get an empty list instead of null when the text is malformed or the key is
        // absent.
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
     * Has no fields, so Gson skips every member of the resultMap object and the instance carries
     * no data.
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
