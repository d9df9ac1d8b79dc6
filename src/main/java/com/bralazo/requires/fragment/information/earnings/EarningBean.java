/*
 * Holds the gold-balance reply. EarningsActivity.onSuccessGold reads the gold of the first
 * resultlist entry and shows it as text; the other top-level fields are kept as received.
 */
package com.bralazo.requires.fragment.information.earnings;

import java.util.List;

/**
 * Reply of /register/getUserGold: the signed-in user's gold in resultlist[0].
 */
public class EarningBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * Only element 0 is read, and any further entries are ignored.
     */
    private List<ResultlistBean> resultlist;
    private List<?> result;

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
     * Declares no fields: the reply's resultMap object is always empty.
     */
    public static class ResultMapBean {
    }

    /**
     * The gold balance, as text.
     */
    public static class ResultlistBean {
        /**
         * Kept as a String and passed through StringUtil.buildString for display without being
         * parsed as a number.
         */
        private String gold; // 金币

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }
}
