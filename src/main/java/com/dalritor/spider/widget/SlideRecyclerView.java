package com.dalritor.spider.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * RecyclerView whose rows slide left to show a menu. A row is a ViewGroup whose last child is the
 * menu (such as a delete button), laid out past the right edge with a fixed width. A row opens
 * when dragged past half the menu width; one row is open at a time.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    /**
     * The row being dragged, and the one left open.
     */
    private ViewGroup mTouchRow;
    private ViewGroup mOpenRow;
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mSliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = y;
                mTouchRow = null;
                mMenuWidth = 0;
                View child = findChildViewUnder(x, y);
                // A touch outside the open row only closes it.
                if (mOpenRow != null && mOpenRow != child) {
                    closeMenu();
                    return true;
                }
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    mTouchRow = (ViewGroup) child;
                    mMenuWidth = mTouchRow.getChildAt(mTouchRow.getChildCount() - 1).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSliding(x, y)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * A sideways drag on a row with a menu starts sliding it, and keeps the parents (such as a
     * pager) from taking the gesture.
     */
    private boolean startSliding(float x, float y) {
        float dx = x - mDownX;
        if (mTouchRow != null && mMenuWidth > 0 && Math.abs(dx) > mTouchSlop
                && Math.abs(dx) > Math.abs(y - mDownY)) {
            mSliding = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mSliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        // Rows that take no touches leave the whole gesture here, without interception.
        if (!mSliding && !(e.getActionMasked() == MotionEvent.ACTION_MOVE && startSliding(x, e.getY()))) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int scrollX = (int) (mTouchRow.getScrollX() + mLastX - x);
                mTouchRow.scrollTo(Math.max(0, Math.min(scrollX, mMenuWidth)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSliding = false;
                if (mTouchRow.getScrollX() >= mMenuWidth / 2) {
                    mTouchRow.scrollTo(mMenuWidth, 0);
                    mOpenRow = mTouchRow;
                } else {
                    mTouchRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                break;
        }
        return true;
    }

    /**
     * Slides the open row back, if any.
     */
    public void closeMenu() {
        if (mOpenRow != null) {
            mOpenRow.scrollTo(0, 0);
            mOpenRow = null;
        }
    }
}
