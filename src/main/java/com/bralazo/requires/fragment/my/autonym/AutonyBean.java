/*
 * Holds the response of the verification request and builds it from JSON text with Gson. Each
 * class offers four factories: one object or a list, read either from the whole string or from the
 * value stored under a given key of a top-level JSON object. The keyed forms catch JSONException
 * from a malformed document or a missing key, then return null for a single object or an empty
 * list for a list.
 */
package com.bralazo.requires.fragment.my.autonym;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AutonyBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * Declared with a wildcard element type, so Gson leaves the elements untyped instead of
     * mapping them to a bean; the same holds for result.
     */
    private List<?> resultlist;
    private List<?> result;

    public static AutonyBean objectFromData(String str) {

        return new Gson().fromJson(str, AutonyBean.class);
    }

    public static AutonyBean objectFromData(String str, String key) {

        try {
            // The key's value is read back as a string and parsed a second time. For example, with
            // {"data":{...}} and key "data", only the inner object is mapped.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AutonyBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<AutonyBean> arrayBeanAutonyFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<AutonyBean> element type at
        // runtime, so Gson builds AutonyBean items rather than plain maps.
        Type listType = new TypeToken<ArrayList<AutonyBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<AutonyBean> arrayBeanAutonyFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<AutonyBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On a JSON error this returns an empty list instead of null, unlike the single-object
        // form.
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
     * Has no fields, so Gson ignores every property of the resultMap object; its factories mirror
     * those of the outer class.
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
