/*
 * An image view whose height is derived from its measured width through a ratio, and which darkens
 * its drawable while pressed. The ratio comes from the first styleable attribute or from setRatio,
 * and zero turns the derivation off.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dalritor.spider.R;

public class RatioImageView extends ImageView {

    private float mRatio = 0.0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RatioImageView);
        mRatio = a.getFloat(0, 0.0f);
        a.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RatioImageView, defStyle, 0);
        mRatio = a.getFloat(0, 0.0f);
        a.recycle();
    }

    /**
     * Takes effect at the next measure pass; this method does not request one.
     */
    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int ws = MeasureSpec.getSize(widthMeasureSpec);

        int hms = heightMeasureSpec;
        if (mRatio != 0.0f) {
            // Height is forced to width divided by ratio, truncated: width 300 with ratio 1.5
            // gives exactly 200, and with 0.7 gives 428.
            hms = MeasureSpec.makeMeasureSpec((int) (ws / mRatio),
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, hms);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = this.getDrawable();
                if (drawable != null) {
                    // mutate gives this view its own drawable state, so the gray multiply filter
                    // does not tint other views using the same resource.
                    drawable.mutate().setColorFilter(Color.GRAY,
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Drawable drawableUp = this.getDrawable();
                if (drawableUp != null) {
                    drawableUp.mutate().clearColorFilter();
                }
                break;
        }
        // The filter handling never consumes the event; the superclass still handles clicks and
        // decides the return value.
        return super.onTouchEvent(event);
    }
}
