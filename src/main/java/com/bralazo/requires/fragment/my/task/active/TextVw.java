/*
 * Saves a string under the preference key "text" only when its length is exactly six.
 */
package com.bralazo.requires.fragment.my.task.active;

import android.content.Context;

import com.bralazo.requires.util.SpUtil;

class TextVw {
    public static void text(final String s, final Context context) {
        if (s.length() == 6) {
            SpUtil.put("text", s);
        }
    }
}
