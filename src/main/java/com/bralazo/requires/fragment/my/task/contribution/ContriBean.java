package com.bralazo.requires.fragment.my.task.contribution;

import java.util.List;

/**
 * Reply of /register/getUserLogByType: one page of the user's log of the given type (candies,
 * contribution, gold).
 */
public class ContriBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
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
     * One log line.
     */
    public static class ResultlistBean {
        private String name;
        private long time; // Unix time in seconds
        private String value; // a decimal in text form

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
