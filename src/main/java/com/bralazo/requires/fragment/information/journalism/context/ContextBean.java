/*
 * Gson-mapped article response: resultlist holds strings, and ContextActivity renders the first
 * one as the article's HTML body. The static factories parse either a whole JSON string or the
 * JSON found under one key of an outer object, as a single bean or as a list. The nested
 * ResultMapBean repeats the same factories for its own type.
 */
package com.bralazo.requires.fragment.information.journalism.context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContextBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * Article content strings; OnSuccess reads index 0 as HTML.
     */
    private List<String> resultlist;
    private List<?> result;

    /**
     * Parses the whole string as one bean.
     */
    public static ContextBean objectFromData(String str) {

        return new Gson().fromJson(str, ContextBean.class);
    }

    /**
     * Reads the value under key and parses it. Malformed JSON or a missing key gives a
     * JSONException, which makes this return null.
     */
    public static ContextBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ContextBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * The TypeToken keeps the ArrayList element type at runtime, so Gson builds ContextBean items
     * rather than untyped maps.
     */
    public static List<ContextBean> arrayContextBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<ContextBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-bean version, a JSONException here leads to an empty list instead of null.
     */
    public static List<ContextBean> arrayContextBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<ContextBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }

    /**
     * Declares no fields, so Gson gives it no data; only its presence in the JSON can be seen.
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
                return null;
            }

        }

        /**
         * Whole-string list parse; the TypeToken keeps the element type.
         */
        public static List<ResultMapBean> arrayResultMapBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultMapBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list when the outer JSON or the key is invalid.
         */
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
