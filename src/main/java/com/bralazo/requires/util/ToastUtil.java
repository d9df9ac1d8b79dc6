package com.bralazo.requires.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.bralazo.requires.base.BaseApp;

/**
 * Short toasts on the application context. Callers on other threads (models, the chat socket) are
 * posted to the main thread.
 */
public class ToastUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        runOnMain(() -> Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showCenterShortToast(String msg) {
        runOnMain(() -> {
            Toast toast = Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
