/*
 * Holds four commission figures as text, set and read through plain accessors with no parsing or
 * checks.
 */
package com.bralazo.requires.fragment.my.wallet.loosechange;

/**
 * Reply of /mall-server/commission/query: the commission ("零钱") totals, all as text.
 */
public class TopLooseBean {

    /**
     * Any of the four may be null or non-numeric text; BigDecimalUtils reads such text as 0 when
     * figures are combined.
     */
    private String balance; // 余额
    private String cash; // 已提现
    private String total; // 累积收益
    private String forecast; // 预估收益

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }
}
