// Stand-in for the OSET ad SDK reward-video listener (com.kc.openset).
package com.kc.openset;

public interface OSETVideoListener {
    void onLoad();

    void onShow();

    void onVideoEnd(String key);

    void onClose(String key);

    void onError(String code, String message);

    void onClick();
}
