package com.bralazo.requires.pay.wx;

/**
 * Description：微信支付结果回调
 */

public interface WXPayResultCallBack {
    /**
     * 支付完成
     */
    void onSuccess();

    /**
     * 支付取消
     */
    void onCancel();

    /**
     * 支付失败
     *
     * @param errode 错误码
     */
    void onError(int errode);
}
