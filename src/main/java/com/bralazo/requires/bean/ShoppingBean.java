package com.bralazo.requires.bean;

import java.util.List;

/**
 * Reply of /mall-server/cart/query: the user's cart lines and the price of all of them.
 */
public class ShoppingBean {

    private List<RecordsBean> records;
    private String total; // sum of price * num, as text

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
