/*
 * Holds the Gson-mapped reply to the daily sign-in request, shaped like DayDoubleBean: two counts,
 * a list of integers in resultlist, an untyped result list and a field-less ResultMapBean. Static
 * helpers parse it from a whole JSON string or from the text under one key of a JSON object. Only
 * the keyed helpers catch JSONException, giving null for an object and an empty list for an array.
 * SigninActivity.onSuccessDay receives it but reads none of its fields; it uses the call only as
 * the signal to open the sign-in dialog.
 */
package com.bralazo.requires.fragment.information.signin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DaySiginBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    private List<Integer> resultlist;
    /**
     * This field is declared with a wildcard, so Gson fills it with its default types: maps for
     * objects, Double for numbers, plus strings and lists.
     */
    private List<?> result;

    public static DaySiginBean objectFromData(String str) {

        return new Gson().fromJson(str, DaySiginBean.class);
    }

    public static DaySiginBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString fails when str is not a JSON object or lacks key. The catch below then
            // prints the trace, and the method falls through to return null.
            return new Gson().fromJson(jsonObject.getString(key), DaySiginBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<DaySiginBean> arrayDaySiginBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<DaySiginBean>>() {
        }.getType();

        // Without a key the whole string must be a JSON array. Gson's own parse errors are not
        // caught here and reach the caller.
        return new Gson().fromJson(str, listType);
    }


    public static List<DaySiginBean> arrayDaySiginBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DaySiginBean>>() {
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

    public List<Integer> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<Integer> resultlist) {
        this.resultlist = resultlist;
    }

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }

    /**
     * ResultMapBean has no fields, so each parse yields an empty instance. Its helpers follow the
     * same null and empty-list rules as the outer class.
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
