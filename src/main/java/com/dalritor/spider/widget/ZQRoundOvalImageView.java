/*
 * Clips the image's drawing to a path rebuilt on every draw from the view's current size. mType 1
 * gives a rounded rectangle, and any other value gives an oval. The setters only store the value
 * and request a redraw.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView clipped to an oval (type 0, the default) or to a rectangle with round corners
 * (type 1, radius in dp).
 */
public class ZQRoundOvalImageView extends ImageView {

    private int mType;
    /**
     * The radius is in dp and converted at draw time, so 10 at density 3 gives 30px.
     */
    private int mRoundRadius = 10;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public ZQRoundOvalImageView(Context context) {
        this(context, null);
    }

    public ZQRoundOvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        mType = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        if (mType == 1) {
            float radius = mRoundRadius * getResources().getDisplayMetrics().density;
            mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        } else {
            mPath.addOval(mRect, Path.Direction.CW);
        }
        // Saving and restoring around the clip keeps it from affecting later drawing on the same
        // canvas. Only super.onDraw is clipped, because the background is drawn before onDraw.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
