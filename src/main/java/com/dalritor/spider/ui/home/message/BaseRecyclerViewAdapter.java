/*
 * Base for RecyclerView adapters whose rows all come from one layout resource. onCreateViewHolder
 * inflates that layout into a RecyclerViewHolder, and onBindViewHolder takes the item at the row's
 * position and hands the holder, the item and the position to the subclass's onBindData. The item
 * count follows the list passed in, which is kept by reference.
 */
package com.dalritor.spider.ui.home.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over a list of rows that all use one layout; subclasses fill a row in onBindData.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mList;
    private int mLayoutId;

    public BaseRecyclerViewAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        onBindData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Runs on every bind, with data already taken from mList at that position.
     */
    protected abstract void onBindData(RecyclerViewHolder holder, T data, int position);
}
