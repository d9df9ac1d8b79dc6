package com.bralazo.requires.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps an amount field to money: digits, at most one point, at most two digits after it, and no
 * leading zero before other digits. An edit that would break that is refused.
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern AMOUNT = Pattern.compile("(0|[1-9]\\d*)?(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.startsWith(".") || !AMOUNT.matcher(result).matches()) {
            // Refuse the edit: for a deletion keep the removed text, else insert nothing.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
