/*
 * Holds a parsed JSON reply for a VIP purchase: a result map, two counters, a list of entries each
 * carrying aliPayStr and orderId, and a loosely typed result list. Every class here offers the
 * same four static factories, which parse either the whole string or the text stored under one key
 * of an outer JSON object, as one object or as a list. Gson fills the private fields by matching
 * JSON key names to field names, so no setter is called during parsing.
 */
package com.bralazo.requires.fragment.my.member;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForVipBean {

    /**
     * Filled from the JSON key "resultMap"; stays null when the key is absent.
     */
    private ResultMapBean resultMap;
    /**
     * Gson leaves this and count at 0 when the reply lacks the key, so 0 cannot be told apart from
     * a missing value.
     */
    private int totalrecord;
    private int count;
    private List<ResultlistBean> resultlist;
    /**
     * The element type is unknown, so Gson builds its items as generic maps, numbers, strings or
     * lists rather than beans.
     */
    private List<?> result;

    public static ForVipBean objectFromData(String str) {

        return new Gson().fromJson(str, ForVipBean.class);
    }

    /**
     * Parses the outer string with org.json, reads the value under key as a string and hands that
     * text to Gson. A malformed outer string or a missing key ends in the catch, which prints the
     * trace and returns null. A Gson syntax error in the inner text is not a JSONException, so it
     * propagates to the caller.
     */
    public static ForVipBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ForVipBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<ForVipBean> arrayForVipBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type ArrayList<ForVipBean> at run
        // time, so Gson builds ForVipBean elements instead of plain maps.
        Type listType = new TypeToken<ArrayList<ForVipBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<ForVipBean> arrayForVipBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<ForVipBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object form, a parse failure here yields an empty list, not null, so
        // callers can iterate without a null check.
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
     * Declares no fields, so Gson accepts any JSON object here and keeps none of its members.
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
     * One entry of resultlist; both values are kept as the strings Gson read from the reply.
     */
    public static class ResultlistBean {

        private String aliPayStr;
        private String orderId;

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

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAliPayStr() {
            return aliPayStr;
        }

        public void setAliPayStr(String aliPayStr) {
            this.aliPayStr = aliPayStr;
        }
    }
}
