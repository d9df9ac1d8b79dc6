/*
 * Holds a Gson-parsed response whose resultlist carries strings, alongside totalrecord, count, an
 * untyped result list and an empty nested map object. The static factories parse the whole string
 * or, in the keyed forms, the JSON text under one key of an outer object. If org.json rejects the
 * outer text or finds no such key, the keyed single-object form yields null and the keyed list
 * form an empty list.
 */
package com.bralazo.requires.fragment.my.headportrait;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadImgBean {


    /**
     * totalrecord : 0
     * count : 0
     * resultlist : [""]
     * result : []
     * resultMap : {}
     */

    private int totalrecord;
    /**
     * Gson matches fields to JSON keys by name. Missing ints stay 0, and missing objects and lists
     * stay null.
     */
    private int count;
    private ResultMapBean resultMap;
    /**
     * Typed as String, so Gson reads each element as a string. An object element here fails with a
     * Gson exception that the factories do not catch.
     */
    private List<String> resultlist;
    private List<?> result;

    /**
     * A null str gives null; malformed JSON surfaces as an unchecked Gson exception.
     */
    public static HeadImgBean objectFromData(String str) {

        return new Gson().fromJson(str, HeadImgBean.class);
    }

    public static HeadImgBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HeadImgBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HeadImgBean> arrayHeadImgBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HeadImgBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Example: {"list":[{"count":1},{"count":3}]} with key "list" yields two beans with counts 1
     * and 3. With key "items", it returns an empty list.
     */
    public static List<HeadImgBean> arrayHeadImgBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HeadImgBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
     * Declares no fields, so every JSON object maps to an empty instance whatever its keys. Its
     * factories repeat the outer class's parsing and failure rules.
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
