/*
 * Reports a payment's outcome through two no-argument callbacks: success or failure.
 */
package com.bralazo.requires.pay;

/**
 * Description：支付结果回调
 */

public interface PayCallBack {
    /**
     * 回调
     */
    void call();

    void fail();
}
