package com.bralazo.requires.util;

import android.os.Handler;
import android.os.Looper;

import com.bralazo.requires.bean.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a background thread and hands results to the main thread.
 */
public class ThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface UITask {
        void doOnUI();
    }

    /**
     * Runs at once when already on the main thread, else posts there.
     */
    public static void doOnUIThread(UITask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.doOnUI();
        } else {
            HANDLER.post(task::doOnUI);
        }
    }

    /**
     * doOnIOThread on a background thread with the task's data, then doOnUIThread on the main
     * thread with what it returned.
     */
    public static <T> void doTask(Task<T> task) {
        EXECUTOR.execute(() -> {
            T result = task.doOnIOThread(task.getData());
            HANDLER.post(() -> task.doOnUIThread(result));
        });
    }
}
