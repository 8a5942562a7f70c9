/*
 * Binds message rows into a recycled list and passes delete taps and row taps to one listener,
 * identified by position. Each bind tags both tap targets with the row's current position. The
 * listener set through setOnDeleteClickListener is read at tap time, so it can be set or replaced
 * after the adapter is built; with none set, taps do nothing.
 */
package com.dalritor.spider.ui.home.message;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.MessageInfo;
import com.dalritor.spider.tool.UtilTools;

import java.util.List;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageInfo.DataBean.ListBean> {

    /**
     * Receives both delete taps and row taps; null means taps are ignored.
     */
    private OnDeleteClickLister mDeleteClickListener;

    public MessageAdapter(Context ctx, List<MessageInfo.DataBean.ListBean> list) {
        super(ctx,list, R.layout.message_layout_list_item);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, MessageInfo.DataBean.ListBean data, int position) {
        View view = holder.getView(R.id.tv_delete);
        // The tag is refreshed on every bind, so a recycled view reports its current position.
        view.setTag(position);
        // A recycled view keeps the listener it got on first bind; the listener reads the tag at
        // tap time.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                    }
                }
            });
        }
        RelativeLayout rlMessageItem = holder.getView(R.id.rl_message_item);
        // A new row listener is made on every bind and likewise reads the tag when tapped.
        rlMessageItem.setTag(position);
        rlMessageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onItenClick(v, (Integer) v.getTag());
                }
            }
        });
        TextView tvName = holder.getView(R.id.item_text);
        tvName.setText(data.getTitle()+":");
        // An isRead of 0 shows the unread marker; any other value hides it.
        if (data.getIsRead()==0){
            holder.getView(R.id.iv_message_item_status).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.iv_message_item_status).setVisibility(View.GONE);
        }
        TextView tvContent = holder.getView(R.id.tv_message_content);
        tvContent.setText(data.getContent());
        try {
            TextView tvTime = holder.getView(R.id.tv_message_item_time);
            // sendTime is passed to stampToDate as a string. If that throws, the text view keeps
            // whatever it showed before, which in a recycled view is another row's time.
            tvTime.setText(UtilTools.stampToDate(String.valueOf(data.getSendTime())));
        }catch (Exception e){}
    }


    public  interface  OnDeleteClickLister {
        public void onDeleteClick(View view, int index);
        void onItenClick(View view, int index) ;
    }
    public  void  setOnDeleteClickListener(OnDeleteClickLister  deleteClickListener){
        this.mDeleteClickListener=deleteClickListener;
    }

}
