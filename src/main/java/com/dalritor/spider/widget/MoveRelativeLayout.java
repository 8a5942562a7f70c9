/*
 * Takes every touch away from its children and handles it itself. On down it records the raw
 * screen point and the window origin, on move it shifts the LayoutParams by the finger's travel
 * and applies them with updateViewLayout, and on up it clicks only if no drag began.
 * setWindowManager must receive the manager and params the view was added with; without them a tap
 * still clicks but nothing moves.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * Root of the floating window: dragging moves the window it was added with; a touch that does not
 * move further than the touch slop counts as a click.
 */
public class MoveRelativeLayout extends RelativeLayout {

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private int mStartX;
    private int mStartY;
    private boolean mMoved;

    public MoveRelativeLayout(Context context) {
        this(context, null);
    }

    public MoveRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setWindowManager(WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        mWindowManager = windowManager;
        mLayoutParams = layoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because every event is intercepted, children never get touches, and a tap reaches only
        // this layout's own click listener through performClick.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay meaningful while the window moves under the finger,
                // whereas view-local coordinates would shift with each update.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mMoved = false;
                if (mLayoutParams != null) {
                    mStartX = mLayoutParams.x;
                    mStartY = mLayoutParams.y;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Nothing moves until the finger leaves the slop square. With a slop of 16 px, dx
                // 10 and dy 5 are ignored, but dx 20 starts the drag and sets x to mStartX + 20.
                // After that, small moves still count.
                if (!mMoved && Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
                    return true;
                }
                mMoved = true;
                if (mWindowManager != null && mLayoutParams != null) {
                    // Offsets are measured from the down point rather than the last move, so the
                    // (int) truncation does not build up across moves.
                    mLayoutParams.x = mStartX + (int) dx;
                    mLayoutParams.y = mStartY + (int) dy;
                    mWindowManager.updateViewLayout(this, mLayoutParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Once the window has been dragged, the up event is consumed without a click.
                if (!mMoved) {
                    performClick();
                }
                return true;
        }
        // ACTION_CANCEL and the other actions fall through to RelativeLayout's handling.
        return super.onTouchEvent(event);
    }
}
