/*
 * Holds a Gson-parsed response with totalrecord, count, two lists of untyped elements and an empty
 * nested map object. The static factories parse either the whole string or, in the keyed forms,
 * the JSON text stored under one key of an outer object. If the outer text is invalid or the key
 * is absent, the keyed single-object form returns null and the keyed list form returns an empty
 * list. Gson parse errors are not caught.
 */
package com.bralazo.requires.fragment.my.headportrait;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DatumBean {


    /**
     * resultMap : {}
     * totalrecord : 0
     * count : 0
     * resultlist : []
     * result : []
     */

    private ResultMapBean resultMap;
    /**
     * Gson fills fields by exact JSON key name. An absent totalrecord or count stays 0, and an
     * absent list or resultMap stays null.
     */
    private int totalrecord;
    private int count;
    /**
     * Because the element type is a wildcard, Gson builds elements generically: JSON numbers
     * become Double and objects become maps.
     */
    private List<?> resultlist;
    private List<?> result;

    public static DatumBean objectFromData(String str) {

        return new Gson().fromJson(str, DatumBean.class);
    }

    /**
     * Example: str {"data":{"count":2}} with key "data" gives the inner text {"count":2}, which
     * Gson turns into count 2 with every other field at its default. With key "page", getString
     * throws JSONException here and the method returns null.
     */
    public static DatumBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DatumBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<DatumBean> arrayDatumBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DatumBean elements rather than maps.
        Type listType = new TypeToken<ArrayList<DatumBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<DatumBean> arrayDatumBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DatumBean>>() {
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
     * Has no fields, so Gson returns an empty instance for any JSON object and ignores its keys.
     * Its factories mirror DatumBean's parsing and failure rules.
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
