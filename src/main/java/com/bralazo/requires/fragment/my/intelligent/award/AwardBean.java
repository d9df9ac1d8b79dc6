/*
 * Holds the reward-list response as Gson maps it, with the level rows in resultlist, the only part
 * the award screen reads. Each class has static helpers that parse either the whole string or the
 * value under one top-level key, into a single object or a list. The keyed helpers catch JSON
 * errors and return null or an empty list. Gson's own parse errors are not caught and reach the
 * caller.
 */
package com.bralazo.requires.fragment.my.intelligent.award;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AwardBean {

    /**
     * Gson fills fields by their exact names, so each JSON key must match a field name, and keys
     * with no matching field are ignored.
     */
    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    private List<ResultlistBean> resultlist;
    /**
     * With an unknown element type, Gson builds maps for JSON objects and doubles for numbers.
     */
    private List<?> result;

    public static AwardBean objectFromData(String str) {

        // Malformed JSON makes Gson throw here rather than return null.
        return new Gson().fromJson(str, AwardBean.class);
    }

    public static AwardBean objectFromData(String str, String key) {

        try {
            // getString on a nested object returns that object's JSON text, which Gson then
            // parses. For {"data":{"count":2}} with key "data", the result has count 2.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AwardBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing key or input that is not JSON ends up here and returns null, so callers must
        // check the result.
        return null;
    }

    public static List<AwardBean> arrayAwardBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<AwardBean> element type that
        // erasure would drop. Because of this, Gson builds AwardBean objects instead of maps.
        Type listType = new TypeToken<ArrayList<AwardBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<AwardBean> arrayAwardBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<AwardBean>>() {
            }.getType();

            // The key's value must be a JSON array, and getString hands over its text for Gson to
            // parse.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object helper, a failure here gives an empty list rather than null.
        return new ArrayList<AwardBean>();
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
     * This class declares no fields, so Gson creates the object but copies none of its keys.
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
            // As at the top level, a missing key gives null.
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
            return new ArrayList<ResultMapBean>();
        }
    }

    /**
     * One reward level. The award screen reads its name, taskName, id and status.
     */
    public static class ResultlistBean {

        private String team_active;
        private String transaction_bonus;
        private String direct_active;
        private String star_rating;
        private String name;
        private String commission_bonus;
        /**
         * This value is sent back as the id parameter when the level is claimed.
         */
        private String id;
        private String promotion_require;
        private String reward_tid;
        private String taskName;
        /**
         * The award screen reads 0 as claimable, 1 as claimed and 2 as pending. If the key is
         * absent, Gson leaves the value at 0, which shows as claimable.
         */
        private int status;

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
            // A failure gives an empty list, matching the other list helpers.
            return new ArrayList<ResultlistBean>();
        }

        public String getTeam_active() {
            return team_active;
        }

        public void setTeam_active(String team_active) {
            this.team_active = team_active;
        }

        public String getTransaction_bonus() {
            return transaction_bonus;
        }

        public void setTransaction_bonus(String transaction_bonus) {
            this.transaction_bonus = transaction_bonus;
        }

        public String getDirect_active() {
            return direct_active;
        }

        public void setDirect_active(String direct_active) {
            this.direct_active = direct_active;
        }

        public String getStar_rating() {
            return star_rating;
        }

        public void setStar_rating(String star_rating) {
            this.star_rating = star_rating;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommission_bonus() {
            return commission_bonus;
        }

        public void setCommission_bonus(String commission_bonus) {
            this.commission_bonus = commission_bonus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPromotion_require() {
            return promotion_require;
        }

        public void setPromotion_require(String promotion_require) {
            this.promotion_require = promotion_require;
        }

        public String getReward_tid() {
            return reward_tid;
        }

        public void setReward_tid(String reward_tid) {
            this.reward_tid = reward_tid;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
