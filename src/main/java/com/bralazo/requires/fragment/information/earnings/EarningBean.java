package com.bralazo.requires.fragment.information.earnings;

import java.util.List;

/**
 * Gson model of the user's gold: the first entry holds the gold count.
 */
public class EarningBean {

    private List<ResultlistBean> resultlist;

    public List<ResultlistBean> getResultlist() {
        return resultlist;
    }

    public void setResultlist(List<ResultlistBean> resultlist) {
        this.resultlist = resultlist;
    }

    public static class ResultlistBean {

        private String gold;

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }
}
