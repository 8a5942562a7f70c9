/*
 * setUrlList replaces all children with up to nine CENTER_CROP images loaded by Glide. onMeasure
 * makes every child a square cell sized from the offered width and sets the height from the row
 * count. onLayout then places the cells row by row with mGap between them.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The comment pictures: up to nine square images in rows of three.
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;
    private final int mGap;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urlList) {
        removeAllViews();
        // Entries after the ninth are dropped, and an empty list leaves no children, which gives a
        // height of 0.
        for (int i = 0; i < urlList.size() && i < MAX_COUNT; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            Glide.with(getContext()).load(urlList.get(i)).into(imageView);
        }
    }

    private int cellSize() {
        // Uses the same formula as onMeasure, applied to the measured width, so layout matches
        // measurement. A width of 300 px with a gap of 12 gives (300 − 24) / 3 = 92. Integer
        // division can leave up to 2 px unused at the right.
        return (getMeasuredWidth() - mGap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - mGap * (COLUMNS - 1)) / COLUMNS;
        // This is ceiling division, so four children give (4 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // With 2 rows, cells of 92 and a gap of 12, the height is 2 × 92 + 12 = 196.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * mGap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With cells of 92 and a gap of 12, child 4 sits in column 1 of row 1, so its left and
            // top are both 104.
            int left = (i % COLUMNS) * (cell + mGap);
            int top = (i / COLUMNS) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
