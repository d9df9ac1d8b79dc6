/*
 * Holds the parsed plan-list reply that MemberActivity receives in onSuccess: a result map, two
 * counters, a loosely typed result list and resultlist. Each resultlist entry carries a plan's id,
 * v_id, name and two prices. Every class here has four static Gson factories, for a whole string
 * or for the text under one key of an outer JSON object, each as one object or as a list. Parsing
 * sets the private fields directly by matching JSON key names, so renaming a field breaks the
 * mapping.
 */
package com.bralazo.requires.fragment.my.member;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberBean {

    /**
     * Stays null when the reply has no "resultMap" key.
     */
    private ResultMapBean resultMap;
    private int totalrecord;
    /**
     * Like totalrecord, this is 0 both when the reply says 0 and when the key is missing.
     */
    private int count;
    /**
     * MemberActivity reads items 0, 1 and 2 directly, so the screen depends on at least three
     * entries in this order.
     */
    private List<ResultlistBean> resultlist;
    /**
     * With no declared element type, Gson fills this with maps, numbers, strings or lists.
     */
    private List<?> result;

    public static MemberBean objectFromData(String str) {

        return new Gson().fromJson(str, MemberBean.class);
    }

    public static MemberBean objectFromData(String str, String key) {

        // The value under key is read as text and parsed a second time by Gson. org.json failures,
        // such as bad outer JSON or an absent key, print a trace and give null, while Gson's own
        // exceptions pass through.
        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), MemberBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<MemberBean> arrayMemberBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<MemberBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<MemberBean> arrayMemberBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // The anonymous subclass keeps the element type at run time, so each element comes out
            // as a MemberBean rather than a map.
            Type listType = new TypeToken<ArrayList<MemberBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failure gives an empty list here, where the single-object form gives null.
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
     * With no fields, any JSON object parses into an empty instance.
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
     * One plan as listed on the member screen.
     */
    public static class ResultlistBean {

        /**
         * Plan id that MemberActivity passes to getForVip when the plan is bought.
         */
        private String v_id;
        /**
         * Prices are kept as strings; MemberActivity hands them to BigDecimalUtils.round for
         * display and passes the discount price to PayDialog.
         */
        private String discount_price;
        private String id;
        private String original_price;
        private String name;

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

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getV_id() {
            return v_id;
        }

        public void setV_id(String v_id) {
            this.v_id = v_id;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
