package com.dalritor.spider.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that styles parts of its own text: buildColor/buildSize mark the first occurrence of
 * a part, apply() shows the marks. Setting new text drops marks not yet applied.
 */
public class SpannableTextView extends TextView {

    private SpannableStringBuilder mBuilder;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView buildColor(String part, int color) {
        return build(part, new ForegroundColorSpan(color));
    }

    /**
     * size is in dp.
     */
    public SpannableTextView buildSize(String part, int size) {
        return build(part, new AbsoluteSizeSpan(size, true));
    }

    public void apply() {
        if (mBuilder != null) {
            setText(mBuilder);
        }
    }

    private SpannableTextView build(String part, Object span) {
        if (mBuilder == null) {
            mBuilder = new SpannableStringBuilder(getText());
        }
        int start = part == null ? -1 : mBuilder.toString().indexOf(part);
        if (start >= 0) {
            mBuilder.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        mBuilder = null;
        super.setText(text, type);
    }
}
