/*
 * Accepts or refuses each edit by checking the text it would produce.
 */
package com.dalritor.spider.tool;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point and two decimals, up to 9999999.99.
 */
public class CashierInputFilter implements InputFilter {

    private static final int POINTER_LENGTH = 2;
    private static final double MAX_VALUE = 9999999.99;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit. For example, with dest "12.3" and "4"
        // typed at the end, the result is "12.34", which is kept; a further "5" gives "12.345",
        // which the pattern refuses.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Clearing the field gives an empty result; null keeps that edit.
        if (result.isEmpty()) {
            return null;
        }
        // The pattern alone allows ".5", so the startsWith check refuses a leading point.
        // Returning "" drops the typed text.
        if (!result.matches("\\d*(\\.\\d{0," + POINTER_LENGTH + "})?") || result.startsWith(".")) {
            return "";
        }
        if (Double.parseDouble(result) > MAX_VALUE) {
            return "";
        }
        return null;
    }
}
