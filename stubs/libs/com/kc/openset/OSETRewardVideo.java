// Stand-in for the OSET reward video (com.kc.openset): loads at once and, when shown, reports it played to the end and closed.
package com.kc.openset;

import android.app.Activity;

public class OSETRewardVideo {
    private static final OSETRewardVideo INSTANCE = new OSETRewardVideo();

    private String posId;
    private OSETVideoListener listener;

    public static OSETRewardVideo getInstance() {
        return INSTANCE;
    }

    /** Server-side verification of the reward: the stand-in has no server, so there is nothing to switch. */
    public void setVerify(boolean verify) {
    }

    public void load(Activity activity, String posId, OSETVideoListener listener) {
        this.posId = posId;
        this.listener = listener;
        OSETPlaceholder.post(listener::onLoad);
    }

    public void showRewardAd(Activity activity) {
        OSETVideoListener l = listener;
        if (l == null) {
            return;
        }
        listener = null;
        String key = posId;
        OSETPlaceholder.post(() -> {
            l.onShow();
            l.onVideoEnd(key);
            l.onClose(key);
        });
    }
}
