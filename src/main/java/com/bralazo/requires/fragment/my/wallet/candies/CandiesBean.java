/*
 * Gson data holder for candy responses: a summary object, record counts, a list of per-day entries
 * and a loosely typed result list. Every class here offers the same four static parsers, for a
 * whole JSON string or for the value under one key of an outer object, each as a single object or
 * as an ArrayList. Keyed parsers catch JSONException, print it, and return null for a single
 * object or an empty list for an array. Unkeyed parsers let Gson's own exceptions propagate.
 */
package com.bralazo.requires.fragment.my.wallet.candies;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CandiesBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    private List<ResultlistBean> resultlist;
    /**
     * Declared with a wildcard, so Gson fills it with its generic maps, lists, strings and numbers
     * rather than with a bean type.
     */
    private List<?> result;

    public static CandiesBean objectFromData(String str) {

        return new Gson().fromJson(str, CandiesBean.class);
    }

    /**
     * Parses str as an outer object, then parses the text stored under key. getString turns a
     * nested object into its JSON text, so {"data":{"count":3}} with key "data" yields count 3. A
     * missing key or malformed outer JSON returns null.
     */
    public static CandiesBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CandiesBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CandiesBean> arrayCandiesBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the full ArrayList<CandiesBean> type at runtime,
        // so Gson builds CandiesBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<CandiesBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CandiesBean> arrayCandiesBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CandiesBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object parser, failure here returns an empty list, so callers can
        // iterate without a null check.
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
     * Has no fields, so Gson skips every key inside the resultMap object and a parsed instance
     * carries no data.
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

    public static class ResultlistBean {

        /**
         * Stored as strings, as the server sends them. CandiesFragment reads only todayGold and
         * shows it as text.
         */
        private String yesterday;
        private String continuityNum;
        private String todayGold;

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

        public String getYesterday() {
            return yesterday;
        }

        public void setYesterday(String yesterday) {
            this.yesterday = yesterday;
        }

        public String getContinuityNum() {
            return continuityNum;
        }

        public void setContinuityNum(String continuityNum) {
            this.continuityNum = continuityNum;
        }

        public String getTodayGold() {
            return todayGold;
        }

        public void setTodayGold(String todayGold) {
            this.todayGold = todayGold;
        }
    }
}
