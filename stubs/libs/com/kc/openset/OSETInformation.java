// Stand-in for the OSET feed ad (com.kc.openset): hands back placeholder views, no network.
package com.kc.openset;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class OSETInformation {
    private static final OSETInformation INSTANCE = new OSETInformation();

    public static OSETInformation getInstance() {
        return INSTANCE;
    }

    /** A width or height of 0 leaves that side to the placeholder: the full width, 80dp high. */
    public void show(Activity activity, int width, int height, String posId, int count, OSETInformationListener listener) {
        int w = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = height > 0 ? height : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                activity.getResources().getDisplayMetrics());
        OSETPlaceholder.post(() -> {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                View view = OSETPlaceholder.create(activity);
                view.setLayoutParams(new ViewGroup.LayoutParams(w, h));
                views.add(view);
            }
            listener.loadSuccess(views);
        });
    }
}
