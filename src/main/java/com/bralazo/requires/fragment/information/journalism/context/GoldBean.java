/*
 * Gson-mapped response to the gold reward request. ContextActivity reads only the gold field of
 * the first resultlist entry and shows it in the reward dialog. GoldBean and each of its two
 * nested classes has the same four static factories. Two of them parse a whole JSON string, as one
 * bean or as a list. The other two first open the string as a JSONObject and parse the value under
 * a given key. The keyed single-bean versions return null on a JSONException, and the keyed list
 * versions return an empty list.
 */
package com.bralazo.requires.fragment.information.journalism.context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldBean {

    /**
     * Maps to a nested class that declares no fields.
     */
    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * Reward entries; the activity uses index 0 only.
     */
    private List<ResultlistBean> resultlist;
    private List<?> result;

    /**
     * Parses the whole string as one GoldBean.
     */
    public static GoldBean objectFromData(String str) {

        return new Gson().fromJson(str, GoldBean.class);
    }

    /**
     * Malformed JSON or a missing key makes this return null.
     */
    public static GoldBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), GoldBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * The TypeToken keeps the element type, so the list holds GoldBean items.
     */
    public static List<GoldBean> arrayGoldBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<GoldBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * The keyed list version falls back to an empty list on a JSONException.
     */
    public static List<GoldBean> arrayGoldBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<GoldBean>>() {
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
     * Declares no fields, so parsing fills nothing in.
     */
    public static class ResultMapBean {
        public static ResultMapBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultMapBean.class);
        }

        /**
         * Returns null when the JSON or the key is invalid.
         */
        public static ResultMapBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ResultMapBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

        }

        public static List<ResultMapBean> arrayResultMapBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultMapBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list when the JSON or the key is invalid.
         */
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
     * One reward entry: the gold awarded and a contribution value.
     */
    public static class ResultlistBean {

        /**
         * Shown in the reward dialog after a plus sign.
         */
        private int gold;
        /**
         * Stored as a double and filled from JSON by Gson; no code here reads it.
         */
        private double contributionValue;

        public static ResultlistBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultlistBean.class);
        }

        /**
         * Returns null on a JSONException.
         */
        public static ResultlistBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ResultlistBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

        }

        public static List<ResultlistBean> arrayResultlistBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResultlistBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list on a JSONException.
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

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public double getContributionValue() {
            return contributionValue;
        }

        /**
         * The int argument is widened to double when assigned.
         */
        public void setContributionValue(int contributionValue) {
            this.contributionValue = contributionValue;
        }
    }
}
