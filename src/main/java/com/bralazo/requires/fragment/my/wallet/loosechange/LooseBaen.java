/*
 * Plain data holder for one page of commission records, set field by field through its setters and
 * read back through its getters, with nothing checked or derived. RecordsBean holds each row's
 * source, time and amount as text. A value never set stays at false, 0 or null.
 */
package com.bralazo.requires.fragment.my.wallet.loosechange;

import java.util.List;

/**
 * Reply of /mall-server/commission/history: one page of commission records.
 */
public class LooseBaen {

    /**
     * Taken as set, not worked out from pageNo, pageSize and total, so paging should follow this
     * flag rather than recompute it.
     */
    private boolean hasNext;
    private int pageNo;
    private int pageSize;
    /**
     * Stays null until setRecords is called, so readers must handle null as well as an empty list.
     */
    private List<RecordsBean> records;
    /**
     * An int count kept next to pageNo and pageSize; nothing here ties it to records.size().
     */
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
     * One commission record. All three are shown as they come, so they travel as text.
     */
    public static class RecordsBean {
        private String source;
        private String createTime; // already formatted by the server
        /**
         * Kept as text, so sums over amounts can go through BigDecimalUtils, which reads
         * unparsable text as 0.
         */
        private String amount;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
