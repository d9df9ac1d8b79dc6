/*
 * Holds the common reply envelope: a resultMap object, two int counts and two untyped lists, each
 * reached through a plain getter and setter with no checks.
 */
package com.bralazo.requires.activity.login;

import java.util.List;

/**
 * Reply of an Alipay sign-in step. LoginActivity.onAliSuccess reads nothing from it.
 */
public class AliBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * The element type is unknown here, so a reader must check or cast each entry; the int fields
     * stay 0 whenever they are never set.
     */
    private List<?> resultlist;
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
     * Declares no fields: the reply's resultMap object is always empty.
     */
    public static class ResultMapBean {
    }
}
