// Stand-in for cn.droidlover.xrecyclerview.XRecyclerView (XRecyclerView library, not served by any
// registry here). Written from the app's callers: a RecyclerView with layout-manager helpers, a
// divider, header views, and paging (pull-to-refresh through an XRecyclerContentLayout, load-more
// when the last row shows, until setPage says the last page is reached).
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    private OnRefreshAndLoadMoreListener listener;
    private final Wrapper wrapper = new Wrapper();
    SwipeRefreshLayout swipeRefreshLayout;
    private TextView loadMoreView;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx > 0 || dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public XRecyclerView horizontalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        return this;
    }

    public XRecyclerView gridLayoutManager(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    /** A line of the given colour and height (dimension resource) under each row but the last. */
    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        final int size = getResources().getDimensionPixelSize(dimenRes);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != NO_POSITION && position < state.getItemCount() - 1) {
                    outRect.set(0, 0, 0, size);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position != NO_POSITION && position < state.getItemCount() - 1) {
                        c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                    }
                }
            }
        });
        return this;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // Header and footer rows take the whole width of a grid.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrapper.isInner(position) ? 1 : grid.getSpanCount();
                }
            });
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper.setInner(adapter);
        super.setAdapter(wrapper);
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            // A header inflated without a parent takes the whole width, as the footer does.
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        wrapper.headers.add(view);
        wrapper.notifyDataSetChanged();
    }

    /** Shows a footer row telling whether more rows are loading or all are shown. */
    public void useDefLoadMoreView() {
        if (loadMoreView == null) {
            loadMoreView = new TextView(getContext());
            loadMoreView.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            loadMoreView.setPadding(pad, pad, pad, pad);
            loadMoreView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            updateLoadMoreView();
            wrapper.notifyDataSetChanged();
        }
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Pull-to-refresh of the surrounding XRecyclerContentLayout, if there is one. */
    public void setRefreshEnabled(boolean enabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    /** Records the page just loaded and the page count; ends the refresh or load-more in progress. */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loadingMore = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        updateLoadMoreView();
    }

    /** Reloads from the first page, as a pull would. */
    public void refreshData() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    void onRefresh() {
        if (listener != null) {
            listener.onRefresh();
        } else if (swipeRefreshLayout != null) {
            // Nobody to reload the rows, so the spinner stops at once.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void checkLoadMore() {
        if (listener == null || loadingMore || currentPage >= totalPage
                || (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        boolean atEnd = lm instanceof LinearLayoutManager
                ? ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= wrapper.getItemCount() - 1
                : !canScrollVertically(1) && !canScrollHorizontally(1);
        if (atEnd) {
            loadingMore = true;
            updateLoadMoreView();
            listener.onLoadMore(currentPage + 1);
        }
    }

    private void updateLoadMoreView() {
        if (loadMoreView != null) {
            loadMoreView.setText(loadingMore ? "正在加载..." : currentPage < totalPage ? "上拉加载更多" : "没有更多了");
        }
    }

    /** Puts the header views before and the load-more row after the caller's adapter. */
    private class Wrapper extends Adapter<ViewHolder> {
        private static final int HEADER = -1000, FOOTER = -2000;
        final List<View> headers = new ArrayList<>();
        private Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        void setInner(Adapter adapter) {
            if (inner != null) {
                inner.unregisterAdapterDataObserver(observer);
            }
            inner = adapter;
            if (inner != null) {
                inner.registerAdapterDataObserver(observer);
            }
        }

        private int innerCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        private boolean hasFooter() {
            return loadMoreView != null && innerCount() > 0;
        }

        boolean isInner(int position) {
            return position >= headers.size() && position < headers.size() + innerCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + innerCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER - position;
            }
            if (isInner(position)) {
                return inner.getItemViewType(position - headers.size());
            }
            return FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == FOOTER) {
                return new FixedHolder(detach(loadMoreView));
            }
            if (viewType <= HEADER && viewType > FOOTER) {
                return new FixedHolder(detach(headers.get(HEADER - viewType)));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isInner(position)) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }
}
