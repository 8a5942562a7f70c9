/*
 * Shows the labels in a grid, one cell per label, with the cell's text set to the label name. The
 * list is held by reference, so the count and texts follow the caller's list whenever the grid
 * redraws.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.treasure.SearchLabelInfo;

import java.util.List;

/**
 * Hot search labels of the search screen's grid, one label name a cell.
 */
public class SearchLableAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held as given; a null list makes getCount throw a NullPointerException.
     */
    private List<SearchLabelInfo.DataBean.BannersBean> list;

    public SearchLableAdapter(Context context, List<SearchLabelInfo.DataBean.BannersBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so a label's id changes when entries before it change.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell is reused and only its text is reset. A new cell is inflated with
        // attachToRoot false, since the grid adds it itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.search_lable_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_lable)).setText(list.get(position).getLabelName());
        return view;
    }
}
