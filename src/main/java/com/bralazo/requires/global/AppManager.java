/*
 * Keeps one process-wide list of live activities and finishes them on request. init registers
 * lifecycle callbacks, so each created activity is added and each destroyed one removed;
 * addActivity and removeActivity may also be called directly, and the contains check stops a
 * double add. killActivity and killAll walk a copy of the list and end each match through finish,
 * which removes the entry first. The public list methods are synchronized on the one instance, so
 * callbacks and callers share one lock.
 */
package com.bralazo.requires.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, so that screens can close others. The base activities add and remove
 * themselves; after init the others (a launcher, a library's picker) are tracked too.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    /**
     * Holds strong references until onActivityDestroyed or finish removes them; an activity
     * created before init is tracked only if added by hand.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Call once with the Application; a second call registers another set of callbacks, though
     * adds still stay single because of the contains check.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of that class.
     */
    public synchronized void killActivity(Class<?> cls) {
        // Iterates a copy because finish removes from activities, which would make a live iterator
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // An exact class match, so a subclass of cls is not finished.
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }

    /**
     * Finishes every open activity except those of the class kept.
     */
    public synchronized void killAll(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            // An exact class test, so a subclass of keep is finished; killAll(null) finishes every
            // tracked activity.
            if (activity.getClass() != keep) {
                finish(activity);
            }
        }
    }

    private void finish(Activity activity) {
        activities.remove(activity);
        // An activity already finishing is only dropped from the list, not finished a second time.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
