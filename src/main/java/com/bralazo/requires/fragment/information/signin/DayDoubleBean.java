/*
 * Holds a Gson-mapped JSON reply whose resultlist is a list of integers, with static helpers that
 * build it from text. Each helper either parses the whole string, or first opens the string as a
 * JSONObject and parses the text stored under a given key. The keyed helpers swallow
 * JSONException: they return null for a single object and an empty list for an array. The nested
 * ResultMapBean offers the same four helpers but declares no fields. SigninActivity shows the
 * first integer of resultlist as the reward in its doubled-gold dialog.
 */
package com.bralazo.requires.fragment.information.signin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DayDoubleBean {

    /**
     * Gson fills fields by their names. A key missing from the JSON leaves an int at 0 and a list
     * or object at null.
     */
    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * SigninActivity.onSuccessDouble shows element 0 of this list, so any reply it handles must
     * carry at least one entry.
     */
    private List<Integer> resultlist;
    private List<?> result;

    public static DayDoubleBean objectFromData(String str) {

        // The whole string must be one JSON object. Gson's unchecked syntax errors reach the
        // caller, because no catch wraps this form.
        return new Gson().fromJson(str, DayDoubleBean.class);
    }

    public static DayDoubleBean objectFromData(String str, String key) {

        // Keyed form: str must be a JSON object, and the value under key is taken as text and
        // handed to Gson. If str is malformed or key is missing, JSONException is raised, printed
        // and turned into a null result, so callers must check for null.
        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DayDoubleBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<DayDoubleBean> arrayDaySiginBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic argument despite erasure, so Gson
        // builds DayDoubleBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<DayDoubleBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }


    public static List<DayDoubleBean> arrayDaySiginBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DayDoubleBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On JSONException the keyed list form returns a fresh empty list, not null, unlike the
        // single-object form.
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
