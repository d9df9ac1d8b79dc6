/*
 * Holds one page of orders from the JSON reply and has no logic; each accessor only reads or
 * writes its field. The outer object carries the paging state and the order lines. Unlike the
 * other replies it has no resultMap envelope, and its list is named records.
 */
package com.bralazo.requires.fragment.my.orderform;

import java.util.List;

/**
 * Reply of /mall-server/order/query: one page of the user's orders with the asked status.
 */
public class OrderFromBean {

    /**
     * Whether another page follows this one. Its getter is isHasNext, following the bean rule for
     * booleans.
     */
    private boolean hasNext;
    /**
     * Numbers and sizes stay 0 if the reply omits them.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Null if never set, so guard before iterating.
     */
    private List<RecordsBean> records;
    private int total;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One order line.
     */
    public static class RecordsBean {
        private String id; // 订单编号
        private String title;
        /**
         * Image address text, passed on as is.
         */
        private String picture;
        private String spec;
        /**
         * Prices come as text while num is an int, so totalPrice is taken from the reply as given
         * and not worked out here from unitPrice times num.
         */
        private String unitPrice;
        /**
         * Quantity of this line; 0 if the reply omits it.
         */
        private int num;
        private String totalPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
