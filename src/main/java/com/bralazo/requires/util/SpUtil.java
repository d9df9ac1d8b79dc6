package com.bralazo.requires.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the app. Values keep the type they were put with; get returns the
 * default when the key is absent.
 */
public class SpUtil {
    private static final String FILE_NAME = "requires_sp";
    private static SharedPreferences sp;

    public static void initialize(Context context) {
        sp = prefs(context);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        // A number or flag read with a text default comes back as text.
        if (defaultValue instanceof String && !(value instanceof String)) {
            return value.toString();
        }
        return value;
    }

    public static void clear(String key) {
        sp.edit().remove(key).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
