/*
 * Caches an item view's children by id in a SparseArray, so each id is searched with findViewById
 * once and later getView calls return the stored view; the cast to the caller's type is unchecked.
 */
package com.dalritor.spider.ui.home.message;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;
    RecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
    }
    <T extends View> T getView(int viewId) {
        // An id whose lookup gave null is stored as null, so it is searched again on the next
        // call.
        View view = mViews.get(viewId);
        if (view ==null){
            view = itemView.findViewById(viewId);
            mViews.put(viewId,view);
        }
        return (T) view;

    }

}
