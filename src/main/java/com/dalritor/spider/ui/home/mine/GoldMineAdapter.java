/*
 * Feeds the gold-mine ListView from a list of comment entries, showing each entry's title,
 * description and a built-in picture. A row's share button reports its position to the listener
 * set by setOnItemClickListenter. Rows are recycled through a ViewHolder kept in the view's tag.
 * getItem returns null and getItemId returns 0 for every row, so callers find the row data by
 * position instead.
 */
package com.dalritor.spider.ui.home.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.GoldMineInfo;
import com.dalritor.spider.ui.callback.OnItemClickListenter;

import java.util.List;

/**
 * adapter
 */

public class GoldMineAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Pictures cycle by row: position % 3, so position 4 uses index 1, the second image.
     */
    public int[] intImg = {R.mipmap.ic_gold_mine_item1, R.mipmap.ic_gold_mine_item2, R.mipmap.ic_gold_mine_item3};
    private OnItemClickListenter onItemClickListenter;
    private List<GoldMineInfo.DataBean.CommentBean> commentBeanList;

    public GoldMineAdapter(Context context, List<GoldMineInfo.DataBean.CommentBean> commentBeanList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.commentBeanList = commentBeanList;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list passed in, so a null list fails here.
        return commentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A fresh view is inflated only when there is no recycled view, and its holder is
            // stored in the tag so later binds skip the id lookups.
            convertView = layoutInflater.inflate(R.layout.gold_mine_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each bind rewrites every field of the holder, so a recycled row shows no content from
        // its earlier position.
        final GoldMineInfo.DataBean.CommentBean commentBean = commentBeanList.get(position);
        viewHolder.imageView.setImageResource(intImg[position % intImg.length]);
        viewHolder.title.setText(commentBean.getTitile());
        viewHolder.tv_content.setText(commentBean.getDescribe());
        // A new listener is set on every bind so a recycled button reports its current position,
        // not the one it was first built for.
        viewHolder.btn_share_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped until a listener is set.
                if(onItemClickListenter!=null){
                    onItemClickListenter.onItemClick(v,position);
                }

            }
        });
        return convertView;
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    /**
     * Holds the four row views found once per inflated row.
     */
    class ViewHolder {
        ImageView imageView;
        TextView title;
        TextView tv_content;
        Button btn_share_click;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.iv_gold_item);
            title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            btn_share_click = (Button) view.findViewById(R.id.btn_share_click);
        }

    }
}
