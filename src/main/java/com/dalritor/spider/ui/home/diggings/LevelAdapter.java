/*
 * Shows a list of entries in an AdapterView, one text row per entry, filled with that entry's
 * content string. The adapter keeps the caller's list by reference, so the row count and texts
 * follow changes to that list the next time the view redraws.
 */
package com.dalritor.spider.ui.home.diggings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.Avn;

import java.util.List;

/**
 * One text row per entry: the level rules (UserLevelActivity) and the energy entries
 * (EnergyDetailActivity).
 */
public class LevelAdapter extends BaseAdapter {
    /**
     * Built once from the constructor's context and reused for every row that needs a new view.
     */
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied; a null list makes getCount throw a NullPointerException on
     * the first layout.
     */
    private List<Avn.DataBean> dataBeanList;

    public LevelAdapter(Context context, List<Avn.DataBean> dataBeanList) {
        layoutInflater = LayoutInflater.from(context);
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is reset. A new row is inflated with
        // attachToRoot false, because the list attaches it itself.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.level_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_level_item)).setText(dataBeanList.get(position).getContent());
        return convertView;
    }
}
