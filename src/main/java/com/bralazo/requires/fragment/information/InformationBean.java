/*
 * Holds the decoded category reply. InformationFragment turns each resultlist entry into one tab,
 * in list order: name becomes the tab title, and type goes to that tab's TypeFragment.
 */
package com.bralazo.requires.fragment.information;

import java.util.List;

/**
 * Reply of /news/getType: the news categories, one tab each.
 */
public class InformationBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * The order of this list is the tab order, and an empty list builds no tabs.
     */
    private List<ResultlistBean> resultlist;
    /**
     * Declared with a wildcard element type, so nothing about its entries is typed or read through
     * this class.
     */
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
     * One category.
     */
    public static class ResultlistBean {
        private String type; // sent back as "type" of /news/newsList
        private String name; // tab title

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
