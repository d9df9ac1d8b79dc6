// Stand-in for the OSET splash ad (com.kc.openset): shows a placeholder in the container, then reports shown and closed.
package com.kc.openset;

import android.app.Activity;
import android.view.ViewGroup;

public class OSETSplash {
    private static final OSETSplash INSTANCE = new OSETSplash();

    public static OSETSplash getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, ViewGroup container, String posId, OSETListener listener) {
        OSETPlaceholder.post(() -> {
            container.removeAllViews();
            container.addView(OSETPlaceholder.create(activity), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onShow();
            OSETPlaceholder.post(listener::onClose);
        });
    }
}
