// Stand-in helper for the OSET ad SDK (com.kc.openset): the plain placeholder view shown where an ad would be.
package com.kc.openset;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

final class OSETPlaceholder {
    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    private OSETPlaceholder() {
    }

    static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.parseColor("#E8E8E8"));
        return view;
    }
}
