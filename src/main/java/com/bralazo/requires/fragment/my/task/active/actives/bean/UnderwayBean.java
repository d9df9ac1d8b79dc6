/*
 * Gson data classes for the "进行中" list response, with the same outer shape as ScrollBean but with
 * their own nested types. UnderwayBean's list items use camel-case keys and numeric fields. Each
 * class parses one object or a list, from a whole string or from the value under a key. A
 * JSONException yields null for a single object and an empty list for a list, while Gson errors
 * propagate.
 */
package com.bralazo.requires.fragment.my.task.active.actives.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进行中
 */
public class UnderwayBean {

    /**
     * Nested types are separate from ScrollBean's, so the same JSON cannot be parsed into one and
     * read through the other.
     */
    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    private List<ResultlistBean> resultlist;
    /**
     * Gson fills this untyped list with maps, Double numbers and Strings.
     */
    private List<?> result;

    public static UnderwayBean objectFromData(String str) {

        return new Gson().fromJson(str, UnderwayBean.class);
    }

    public static UnderwayBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A nested object under key comes back from getString as JSON text and is then parsed
            // by Gson.
            return new Gson().fromJson(jsonObject.getString(key), UnderwayBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<UnderwayBean> arrayUnderwayBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<UnderwayBean>>() {
        }.getType();

        // Gson needs the TypeToken's captured type to build UnderwayBean elements; a plain
        // List.class would give maps.
        return new Gson().fromJson(str, listType);
    }

    public static List<UnderwayBean> arrayUnderwayBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<UnderwayBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty list rather than null is returned when the outer JSON or the key is bad.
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
     * With no fields declared, any keys in the result map are ignored during parsing.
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

    public static class ResultlistBean {

        /**
         * Camel-case names here must match the JSON keys exactly, unlike the snake-case keys in
         * ScrollBean's list items.
         */
        private double getOneCandy;
        private int useNum;
        /**
         * createTime and dueTime are ints, so Gson throws JsonSyntaxException for values above
         * 2147483647 or with a fraction, such as 1.5.
         */
        private int createTime;
        private int num;
        private int count;
        private String name;
        private int dueTime;
        /**
         * Missing numeric keys leave 0 and a missing name leaves null, so callers cannot tell an
         * absent tid from tid 0.
         */
        private int tid;

        public static ResultlistBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultlistBean.class);
        }

        /**
         * A missing key is caught as JSONException and gives null.
         */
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

        /**
         * The generic list type comes from the TypeToken subclass; a JSONException yields an empty
         * list.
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

        /**
         * The getter name doubles "get" because the field itself starts with "get".
         */
        public double getGetOneCandy() {
            return getOneCandy;
        }

        public void setGetOneCandy(double getOneCandy) {
            this.getOneCandy = getOneCandy;
        }

        public int getUseNum() {
            return useNum;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDueTime() {
            return dueTime;
        }

        public void setDueTime(int dueTime) {
            this.dueTime = dueTime;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }
    }
}
