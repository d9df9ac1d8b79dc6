/*
 * Holds the pay reply envelope: two int counts and two lists behind plain accessors. Unlike the
 * login replies, resultlist is a List<String>, so its first entry needs no cast.
 */
package com.bralazo.requires.bean;

import java.util.List;

/**
 * Reply of /task/payForVip when paid by Alipay: resultlist[0] is the order string for the Alipay
 * SDK.
 */
public class PayBean {

    private int totalrecord;
    private int count;
    private List<String> resultlist;
    private List<?> result;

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

    /**
     * Null or empty when the reply carries no list; reading index 0 then fails.
     */
    public List<String> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<String> resultlist) {
        this.resultlist = resultlist;
    }

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }
}
