/*
 * Shows a comments detail screen whose flow layout gets six copies of the comment item view during
 * setup; no data is put into them.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.widget.FlowLayout;

public class CommentsDetailsActivity extends BaseActivity {

    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;

    @Override
    protected void initView() {
        for (int i = 0; i < 6; i++) {

            // Inflated with no parent, so the item root's layout attributes are not turned into
            // params, and addView gives it the container's defaults.
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.comment_recycler_view_item,null,false);

            flowlayout.addView(view);
        }
    }

    @Override
    protected void initBeforeData() {

    }

    @Override
    protected int setMainLayout() {
        return R.layout.comments_details_activity;
    }
}
