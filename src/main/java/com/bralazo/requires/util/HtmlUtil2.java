/*
 * Parses HTML into styled text, using the flagged fromHtml from Android 7 on and the one-argument
 * form below it.
 */
package com.bralazo.requires.util;

import android.os.Build;
import android.text.Html;

/**
 * Styled text (font colours) from HTML.
 */
public class HtmlUtil2 {

    public static CharSequence getHtmlText(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
