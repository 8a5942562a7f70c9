/*
 * Configures an EditText for a numeric password: a digits keyboard, masked characters and a single
 * line, with input capped at six characters by a length filter.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The pay dialog's password field: six digits at most, shown as dots.
 */
public class PayEditText extends EditText {

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces the whole filter array, so a maxLength given in the layout XML is
        // dropped in favour of six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        setSingleLine(true);
    }
}
