/*
 * List adapter that shows one text row per string of the array it is given, using the position as
 * the row id.
 */
package com.dalritor.spider.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalritor.spider.R;

/**
 * 侧滑菜单列表: one row per entry of R.array.user_item.
 */
public class MainAdapter extends BaseAdapter {
    private String[] items;
    private LayoutInflater layoutInflater;

    public MainAdapter(Context context, String[] items) {
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // The array is kept, not copied, and its length is the row count, so it must not be null.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is set again. A new row is inflated without
        // being attached to parent, because the list attaches it itself.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.main_user_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_main_user_item)).setText(items[position]);
        return convertView;
    }
}
