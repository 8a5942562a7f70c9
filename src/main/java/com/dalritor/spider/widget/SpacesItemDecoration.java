/*
 * Gives every RecyclerView item half the configured spacing on each side, so neighbours end up a
 * full spacing apart. Before the items draw, it fills each item's decorated bounds with one
 * colour, and the items then cover all but the gaps.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of spaceDp around every item and fills the gaps with color.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint = new Paint();

    public SpacesItemDecoration(Context context, int spaceDp, int color) {
        // Converts dp to px and truncates, so 5dp at density 2 gives 10px.
        mSpace = (int) (spaceDp * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An odd size loses a pixel: 9px gives 4 on each side, and 8 between neighbours.
        outRect.set(mSpace / 2, mSpace / 2, mSpace / 2, mSpace / 2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn before the items, so only the gaps stay coloured.
            c.drawRect(lm.getDecoratedLeft(child), lm.getDecoratedTop(child),
                    lm.getDecoratedRight(child), lm.getDecoratedBottom(child), mPaint);
        }
    }
}
