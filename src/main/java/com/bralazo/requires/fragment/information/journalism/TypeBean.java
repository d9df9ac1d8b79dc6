/*
 * Holds one page of news for a category. Each ResultlistBean is a MultiItemEntity whose item type
 * is its picture count, so a multi-type list adapter can choose a row layout per item from
 * getItemType. The remaining fields supply the row's text and pictures, all stored exactly as
 * decoded.
 */
package com.bralazo.requires.fragment.information.journalism;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of /news/newsList: one page of news of a category.
 */
public class TypeBean {

    private ResultMapBean resultMap;
    private int totalrecord;
    private int count;
    /**
     * One entry per news row, kept in reply order.
     */
    private List<ResultlistBean> resultlist;
    /**
     * The wildcard element type leaves these entries untyped here.
     */
    private List<?> result;

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public void setResultMap(ResultMapBean resultMap) {
        this.resultMap = resultMap;
    }

    /**
     * totalrecord and count are stored as received, and this class never compares them with the
     * size of resultlist.
     */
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
     * One news item.
     */
    public static class ResultlistBean implements MultiItemEntity {
        private String id;
        private int type; // 1, 2 or 3: how many pictures the row shows
        private String title;
        private String author_name;
        private String date; // already formatted by the server
        private String thumbnail_pic_s;
        private String thumbnail_pic_s02;
        private String thumbnail_pic_s03;

        /**
         * The row layout follows the number of pictures: type 1, 2 or 3.
         */
        @Override
        public int getItemType() {
            // The raw type value is returned unchanged, so getType and getItemType always agree,
            // and a value outside 1–3 reaches the adapter as it is.
            return type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        /**
         * getItemType reads this same field, so setType also changes which row layout the item
         * gets.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public void setThumbnail_pic_s(String thumbnail_pic_s) {
            this.thumbnail_pic_s = thumbnail_pic_s;
        }

        public String getThumbnail_pic_s02() {
            return thumbnail_pic_s02;
        }

        public void setThumbnail_pic_s02(String thumbnail_pic_s02) {
            this.thumbnail_pic_s02 = thumbnail_pic_s02;
        }

        public String getThumbnail_pic_s03() {
            return thumbnail_pic_s03;
        }

        public void setThumbnail_pic_s03(String thumbnail_pic_s03) {
            this.thumbnail_pic_s03 = thumbnail_pic_s03;
        }
    }
}
