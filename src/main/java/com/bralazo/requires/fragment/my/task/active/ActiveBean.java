/*
 * Gson data holder for an activity-page response: a nested result map, a record total, a count and
 * two untyped lists. It also has static helpers that parse it from JSON. Each helper has a plain
 * form that parses the whole string, and a keyed form that first reads the named member with
 * org.json and then parses that text. The nested ResultMapBean repeats the same four helpers for
 * its own type.
 */
package com.bralazo.requires.fragment.my.task.active;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveBean {

    private ResultMapBean resultMap;
    /**
     * Int fields stay 0 when their key is absent from the JSON.
     */
    private int totalrecord;
    private int count;
    /**
     * Declared as List<?>, so Gson fills elements with its default types, such as maps for objects
     * and doubles for numbers.
     */
    private List<?> resultlist;
    private List<?> result;

    public static ActiveBean objectFromData(String str) {

        // Gson returns null for a null or empty string. Malformed JSON throws JsonSyntaxException,
        // which is not caught here.
        return new Gson().fromJson(str, ActiveBean.class);
    }

    public static ActiveBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException if the key is missing. A nested object under the key
            // comes back as its JSON text, which Gson then parses.
            return new Gson().fromJson(jsonObject.getString(key), ActiveBean.class);
        } catch (JSONException e) {
            // The error is only printed, and the method returns null below, so callers must check
            // for null.
            e.printStackTrace();
        }
        return null;
    }

    public static List<ActiveBean> arrayActiveBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<ActiveBean> element type at
        // runtime, so Gson builds ActiveBean elements rather than maps.
        Type listType = new TypeToken<ArrayList<ActiveBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<ActiveBean> arrayActiveBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ActiveBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSON error the keyed list form returns an empty list, not null, unlike the
        // single-object form.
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
     * Declares no fields, so Gson gives resultMap an empty instance and skips all of its JSON
     * members.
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
            // Same null fallback as the outer keyed object parser.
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
            // Same empty-list fallback as the outer keyed list parser.
            return new ArrayList<>();
        }
    }
}
