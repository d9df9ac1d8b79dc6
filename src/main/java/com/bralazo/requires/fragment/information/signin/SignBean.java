/*
 * Models the Gson-mapped sign-in status reply that SigninActivity renders. The top level carries
 * two counts, an untyped result list, a field-less ResultMapBean and resultlist. The first
 * ResultlistBean in resultlist holds the continuity count, two gold values as strings, a signed-in
 * flag, a yesterday value and dayList. dayList has one DayListBean per grid cell, each with a day
 * number and a gold amount. Every level repeats the same static helpers: parse a whole string, or
 * parse the text under one key of a JSON object, where a JSONException gives null for a single
 * object and an empty list for an array.
 */
package com.bralazo.requires.fragment.information.signin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function :签到
 */
public class SignBean {

    /**
     * Gson leaves this null unless the reply has a resultMap key. ResultMapBean declares no
     * fields, so even when present it carries no data.
     */
    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * SigninActivity reads only element 0 of this list, for the header texts, the day grid and the
     * adapter's colouring, so the reply must hold at least one entry.
     */
    private List<ResultlistBean> resultlist;
    private List<?> result;

    public static SignBean objectFromData(String str) {

        return new Gson().fromJson(str, SignBean.class);
    }

    public static SignBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Two parses happen here. First org.json opens str and extracts the value under key as
            // text, then Gson maps that text. Any JSONException from the first step is printed and
            // swallowed, and the method returns null.
            return new Gson().fromJson(jsonObject.getString(key), SignBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SignBean> arraySignBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<SignBean>>() {
        }.getType();

        // Gson's syntax errors are unchecked and not caught here, unlike the JSONException
        // handling in the keyed overloads.
        return new Gson().fromJson(str, listType);
    }


    public static List<SignBean> arraySignBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SignBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty list on JSONException lets callers iterate the result without a null check.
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

    /**
     * Holds one sign-in status record. Apart from the day entries, its numbers arrive as strings.
     * SigninActivity parses continuityNum with Integer.valueOf, so continuityNum must hold a plain
     * decimal integer, or binding a day row throws NumberFormatException.
     */
    public static class ResultlistBean {

        private String continuityNum;
        private String todayGold;
        private String goldCount;
        /**
         * Gson matches the JSON key isSignIn to this field name. The accessor names isIsSignIn and
         * setIsSignIn play no part in parsing.
         */
        private boolean isSignIn;
        private String yesterday;
        /**
         * SigninActivity copies this list into the adapter in order. The adapter compares each
         * row's position with continuityNum, so the order in the reply decides which days are
         * styled as already counted.
         */
        private List<DayListBean> dayList;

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
            return new ArrayList();
        }

        public String getYesterday() {
            return yesterday;
        }

        public void setYesterday(String yesterday) {
            this.yesterday = yesterday;
        }

        public String getContinuityNum() {
            return continuityNum;
        }

        public void setContinuityNum(String continuityNum) {
            this.continuityNum = continuityNum;
        }

        public String getTodayGold() {
            return todayGold;
        }

        public void setTodayGold(String todayGold) {
            this.todayGold = todayGold;
        }

        public String getGoldCount() {
            return goldCount;
        }

        public void setGoldCount(String goldCount) {
            this.goldCount = goldCount;
        }

        public boolean isIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(boolean isSignIn) {
            this.isSignIn = isSignIn;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public void setDayList(List<DayListBean> dayList) {
            this.dayList = dayList;
        }

        /**
         * Represents one cell of the sign-in grid. The adapter shows goldNum and a label built
         * from dayNum, and it gives dayNum 10, 20 and 30 a gift icon and red gold text.
         */
        public static class DayListBean {

            /**
             * Both ints default to 0 when their keys are absent.
             */
            private int dayNum;
            private int goldNum;

            public static DayListBean objectFromData(String str) {

                return new Gson().fromJson(str, DayListBean.class);
            }

            public static DayListBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DayListBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<DayListBean> arrayDayListBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DayListBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }


            public static List<DayListBean> arrayDayListBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<DayListBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }

            public int getDayNum() {
                return dayNum;
            }

            public void setDayNum(int dayNum) {
                this.dayNum = dayNum;
            }

            public int getGoldNum() {
                return goldNum;
            }

            public void setGoldNum(int goldNum) {
                this.goldNum = goldNum;
            }
        }
    }
}
