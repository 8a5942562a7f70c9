/*
 * Draws a vertical list of strings centred on the selected index, fading rows with their distance
 * from the middle, with two divider lines around the selection slot. Touch drags build up mOffset.
 * onTouchEvent turns each half row of offset into a one-step change of mPosition, and onDraw
 * places every row from mPosition and mOffset together. setData and setPosition clamp the index
 * and reset the offset, so a new list never keeps a stale drag.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings between two lines. Dragging up or down moves the selection one row each time
 * a row passes the middle; on release the selected row snaps back to the middle.
 */
public class PickerViewLine extends View {

    /**
     * Only sets the preferred height in onMeasure; onDraw shows as many rows as the actual height
     * fits.
     */
    private static final int VISIBLE_ROWS = 5;

    private List<String> mData = new ArrayList<>();
    private int mPosition;
    /**
     * How far the rows are dragged from the selected row's rest place, in px (down is positive).
     */
    private float mOffset;
    private float mLastY;
    private final float mRowHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();

    public PickerViewLine(Context context) {
        this(context, null);
    }

    public PickerViewLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRowHeight = 40 * density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(density);
    }

    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        // Re-clamps the old position against the new list's size.
        setPosition(mPosition);
    }

    /**
     * Selects the row at position, kept within the data.
     */
    public void setPosition(int position) {
        // With empty data, size minus one is -1, so min gives -1 and max lifts it back to 0;
        // onDraw then has no rows to draw.
        mPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five row heights, which is 200dp worth of pixels, unless the parent's spec
        // forces another size.
        int height = resolveSize((int) (mRowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < mData.size(); i++) {
            // Each row sits one row height per index step from the centre, shifted by the drag.
            // For example, with mPosition 3 and mOffset 10, row 4 lands at centreY + rowHeight +
            // 10.
            float y = centerY + (i - mPosition) * mRowHeight + mOffset;
            float distance = Math.abs(y - centerY);
            // Skips rows farther from the centre than half the view plus one row, since they fall
            // outside it.
            if (distance > centerY + mRowHeight) {
                continue;
            }
            // scale runs from 1 at the centre to 0 at the cut-off distance, so alpha runs from 255
            // down to 80.
            float scale = Math.max(0f, 1f - distance / (centerY + mRowHeight));
            mTextPaint.setColor(i == mPosition ? Color.rgb(0x30, 0x30, 0x30) : Color.rgb(0x99, 0x99, 0x99));
            mTextPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Subtracting the mean of ascent (negative) and descent puts the text's vertical
            // middle on y instead of its baseline.
            canvas.drawText(mData.get(i), centerX, y - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
        // The two lines are one row height apart and bound the slot of the selected row.
        canvas.drawLine(0, centerY - mRowHeight / 2, getWidth(), centerY - mRowHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mRowHeight / 2, getWidth(), centerY + mRowHeight / 2, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // A row that passes half a row height becomes the selected one.
                while (mOffset > mRowHeight / 2 && mPosition > 0) {
                    mPosition--;
                    // Subtracting a row height keeps the drawn rows still while the index moves.
                    // With a row height of 40, an offset of 25 becomes position - 1 and offset
                    // -15.
                    mOffset -= mRowHeight;
                }
                // At the first or last row these loops stop, so the offset can grow past half a
                // row while dragging beyond the ends; release resets it.
                while (mOffset < -mRowHeight / 2 && mPosition < mData.size() - 1) {
                    mPosition++;
                    mOffset += mRowHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the selected row back to the centre without animation.
                mOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
