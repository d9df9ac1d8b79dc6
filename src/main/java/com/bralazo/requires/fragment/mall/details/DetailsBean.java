/*
 * Holds one page of a special listing: the paging values hasNext, pageNo, pageSize and total at
 * the top, and the page's items in records. The class only stores values and does no paging or
 * price arithmetic itself.
 */
package com.bralazo.requires.fragment.mall.details;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the Taobao special listings (0元购, 高佣精选, 9.9包邮, 热销): one page of items.
 */
public class DetailsBean {

    private boolean hasNext;
    /**
     * pageNo, pageSize and total arrive as separate numbers and are not checked against each other
     * or against the size of records here.
     */
    private int pageNo;
    private int pageSize;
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
     * One listed item.
     */
    public static class RecordsBean {
        private String title;
        private String picture;
        /**
         * Declared as ArrayList rather than List, so it can be passed without copying to calls
         * that take an ArrayList<String>, such as Bundle.putStringArrayList.
         */
        private ArrayList<String> thumbnail; // 轮播图
        /**
         * The prices and the income are strings, so they are shown as received; any comparison or
         * sum would need parsing first.
         */
        private String originalPrice; // 原价
        private String preferentialPrice; // 券后价
        private String personalIncome; // 下单返
        /**
         * volume is also text, so sorting records by it as strings would put "9" after "10".
         */
        private String volume; // 已售数量
        private String url; // 商品链接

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

        public ArrayList<String> getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(ArrayList<String> thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPreferentialPrice() {
            return preferentialPrice;
        }

        public void setPreferentialPrice(String preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public String getPersonalIncome() {
            return personalIncome;
        }

        public void setPersonalIncome(String personalIncome) {
            this.personalIncome = personalIncome;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
