package com.dalritor.spider.ui.test;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.R;

import java.util.List;

/**
 * Text rows of the test lists. It shows the caller's own list, so rows the caller adds to that
 * list show after a notify.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public MessageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addList(List<String> rows) {
        list.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Appends the rows. XRecyclerActivity hands over the adapter's own list for its first page:
     * those rows are already shown, so they are not added twice.
     */
    public void addAlln(List<String> rows) {
        if (rows != list) {
            list.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.test_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_test_item);
        }
    }
}
