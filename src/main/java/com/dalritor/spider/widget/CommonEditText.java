package com.dalritor.spider.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The login and password screens' input row: an icon on the left and a borderless EditText. The
 * icon can swap between a focused and a normal image.
 */
public class CommonEditText extends LinearLayout {

    private final ImageView mImageView;
    private final EditText mEditText;

    public CommonEditText(Context context) {
        this(context, null);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mImageView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams((int) (20 * density), (int) (20 * density));
        imageParams.rightMargin = (int) (10 * density);
        addView(mImageView, imageParams);
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setSingleLine(true);
        mEditText.setTextSize(15);
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setMaxTextLength(int maxLength) {
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public void setImageResource(int resId) {
        mImageView.setImageResource(resId);
    }

    /**
     * Shows focusRes while the text has focus and normalRes otherwise.
     */
    public void showFocusChange(final int focusRes, final int normalRes) {
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mImageView.setImageResource(hasFocus ? focusRes : normalRes);
            }
        });
    }

    public Editable getText() {
        return mEditText.getText();
    }

    /**
     * Puts the cursor after the given text, the field's content read before its input type
     * changed.
     */
    public void setSelection(String text) {
        mEditText.setSelection(text.length());
    }

    public void setImageViewVisibility() {
        mImageView.setVisibility(GONE);
    }
}
