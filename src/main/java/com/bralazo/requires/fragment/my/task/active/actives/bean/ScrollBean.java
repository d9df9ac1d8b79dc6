/*
 * Gson data classes for a list response made of a result map, record counts, a typed result list
 * and an untyped result list. Gson fills each class by reflection, matching field names to JSON
 * keys. Every class has static parsers for one object or a list. Each parser takes either the
 * whole string or the value found under one key of an outer JSON object.
 */
package com.bralazo.requires.fragment.my.task.active.actives.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScrollBean {

    /**
     * ResultMapBean declares no fields, so Gson ignores the keys inside it and yields an empty
     * instance when the key is present, or null when it is absent.
     */
    private ResultMapBean resultMap;
    /**
     * Int fields stay 0 when the key is missing from the JSON.
     */
    private int totalrecord;
    private int count;
    private List<ResultlistBean> resultlist;
    /**
     * With a wildcard element type Gson builds plain objects: maps for JSON objects, Double for
     * numbers, String for text.
     */
    private List<?> result;

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
     */
    public static ScrollBean objectFromData(String str) {

        return new Gson().fromJson(str, ScrollBean.class);
    }

    /**
     * getString returns the value under key as text, and for a nested object that is its JSON
     * form, which Gson parses again; a bad outer string or a missing key is caught as
     * JSONException and yields null.
     */
    public static ScrollBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ScrollBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ScrollBean> arrayScrollBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic ArrayList<ScrollBean> type, so Gson
        // builds ScrollBean elements instead of maps.
        Type listType = new TypeToken<ArrayList<ScrollBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-object variant, a JSONException here yields an empty list rather than
     * null, while Gson parse errors still propagate.
     */
    public static List<ScrollBean> arrayScrollBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<ScrollBean>>() {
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

    public List<ResultlistBean> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<ResultlistBean> resultlist) {
        this.resultlist = resultlist;
    }

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }

    /**
     * With no fields, the parsers below only check that the JSON is well formed and return empty
     * instances.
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

    /**
     * Every field is a String, so Gson also accepts JSON numbers and booleans here and keeps them
     * as text.
     */
    public static class ResultlistBean {

        private String num;
        private String name;
        /**
         * Snake-case field names match the JSON keys directly; renaming a field breaks the mapping
         * silently and leaves it null.
         */
        private String contribution_value;
        private String get_candy;
        private String get_activity;
        private String exchange_num;
        private String is_first_give;
        private String expend_candy;
        private String get_one_candy;
        /**
         * tid is text here but an int in UnderwayBean's list items, so the two item types cannot
         * share parsing.
         */
        private String tid;

        public static ResultlistBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultlistBean.class);
        }

        public static ResultlistBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ResultlistBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ResultlistBean> arrayResultlistBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultlistBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * A missing key gives an empty list; a key whose value is not a JSON array makes Gson
         * throw.
         */
        public static List<ResultlistBean> arrayResultlistBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ResultlistBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        public String getGet_candy() {
            return get_candy;
        }

        public void setGet_candy(String get_candy) {
            this.get_candy = get_candy;
        }

        public String getGet_activity() {
            return get_activity;
        }

        public void setGet_activity(String get_activity) {
            this.get_activity = get_activity;
        }

        public String getExchange_num() {
            return exchange_num;
        }

        public void setExchange_num(String exchange_num) {
            this.exchange_num = exchange_num;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getContribution_value() {
            return contribution_value;
        }

        public void setContribution_value(String contribution_value) {
            this.contribution_value = contribution_value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_first_give() {
            return is_first_give;
        }

        public void setIs_first_give(String is_first_give) {
            this.is_first_give = is_first_give;
        }

        public String getExpend_candy() {
            return expend_candy;
        }

        public void setExpend_candy(String expend_candy) {
            this.expend_candy = expend_candy;
        }

        public String getGet_one_candy() {
            return get_one_candy;
        }

        public void setGet_one_candy(String get_one_candy) {
            this.get_one_candy = get_one_candy;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

    }
}
