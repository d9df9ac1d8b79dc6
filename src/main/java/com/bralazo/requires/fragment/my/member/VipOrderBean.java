/*
 * Holds the parsed order reply that MemberModel passes to MemberView.onSuccessOrder, with Gson
 * factories that build it, or a list of it, from JSON text. The keyed factories first parse the
 * text as a JSONObject and deserialize only the string stored under the given key. The unkeyed
 * ones give the whole text to Gson. ResultMapBean has no fields and repeats the same four
 * factories for its own type.
 */
package com.bralazo.requires.fragment.my.member;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipOrderBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * The element type is left open, so Gson fills these lists with its generic JSON values (maps,
     * lists, strings, numbers) rather than typed beans.
     */
    private List<?> resultlist;
    private List<?> result;

    public static VipOrderBean objectFromData(String str) {

        return new Gson().fromJson(str, VipOrderBean.class);
    }

    /**
     * If the text is malformed or the key is missing, getString or the JSONObject constructor
     * throws JSONException; the trace is printed and null is returned.
     */
    public static VipOrderBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), VipOrderBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<VipOrderBean> arrayVipOrderBeanFromData(String str) {

        // The anonymous TypeToken subclass captures the full type ArrayList<VipOrderBean>, which
        // Gson needs to build VipOrderBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<VipOrderBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSONException this variant returns an empty list, unlike the single-object form, which
     * returns null.
     */
    public static List<VipOrderBean> arrayVipOrderBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<VipOrderBean>>() {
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
     * With no fields, a JSON object under resultMap becomes an empty instance because Gson skips
     * the names it does not know.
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
