/*
 * Shows the user's footprint list and lets the user mark and delete entries. The model owns the
 * item list and sends the requests; the adapter is built from the same model and list, and each
 * item carries its own checked flag. The top-right button toggles delete mode, which shows or
 * hides the bottom bar and the item checkboxes. The select-all button checks each non-title item,
 * and the delete button joins the checked ids and sends them through the model. success and fail
 * update the error layout and the list after a request.
 */
package com.dalritor.spider.ui.user.order.footprint;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.footprint.adapter.FootprintAdapter;
import com.dalritor.spider.ui.user.order.footprint.bean.FootprintBean;
import com.dalritor.spider.ui.user.order.footprint.model.FootprintModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.HashMap;
import java.util.List;

public class FootprintActivity extends BaseActivity implements BaseView {
    @BindView(R.id.footprint_tool_view)
    TopTabToolView footprintToolView;
    @BindView(R.id.footprint_all_text_view)
    TextView footprintAllTextView;
    @BindView(R.id.footprint_delete_text_view)
    TextView footprintDeleteTextView;
    @BindView(R.id.footprint_rl)
    RelativeLayout footprintRl;
    @BindView(R.id.footprint_xcl)
    XRecyclerContentLayout footprintXcl;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Mirrors the adapter's own delete-mode flag. Each handler below flips both, so the checkboxes
     * and the bottom bar footprintRl stay in step.
     */
    private boolean isShowDelete;
    private FootprintAdapter mAdapter;
    /**
     * Holds the list shown on screen, and the adapter reads checked flags from its data. It is set
     * in initBeforeData and cleared and set to null in onDestroy.
     */
    private FootprintModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.footprint_activity;
    }

    @Override
    protected void initView() {
        //右上角按钮
        footprintToolView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the adapter exists, since the toggle has to reach it.
                if (mAdapter != null) {
                    // Leaving delete mode hides the bar and the checkboxes; entering it shows
                    // both.
                    if (isShowDelete) {
                        isShowDelete = false;
                        mAdapter.changeDeleteState(false);
                        footprintRl.setVisibility(View.GONE);
                    } else {
                        isShowDelete = true;
                        mAdapter.changeDeleteState(true);
                        footprintRl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //全选
        footprintAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks every item but the title rows (status 1). The checked flag lives on the
                // model's list, which the adapter also reads when binding.
                List<FootprintBean.DataBean.ListBean> objectList = mModel.getData();
                for (FootprintBean.DataBean.ListBean data : objectList) {
                    data.setChecked(data.getStatus() != 1);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        //删除
        footprintDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flips delete mode the same way as the top-right button, before the request
                // below is built.
                if (mAdapter != null) {
                    if (isShowDelete) {
                        isShowDelete = false;
                        footprintRl.setVisibility(View.GONE);
                    } else {
                        isShowDelete = true;
                        footprintRl.setVisibility(View.VISIBLE);
                    }
                    mAdapter.changeDeleteState(isShowDelete);
                }

                HashMap<String, String> params = new HashMap<>();
                StringBuilder stringBuilder = new StringBuilder();
                // This joins the id of every checked item in list order. For example, checked ids
                // 3 and 7 give "3,7,", and the trim below cuts it to "3,7". With nothing checked,
                // the length test avoids substring(0, -1), which would throw.
                for (int i = 0; i < mModel.getData().size(); i++) {
                    FootprintBean.DataBean.ListBean data = mModel.getData().get(i);
                    if (data.isChecked()) {
                        stringBuilder.append(data.getId() + ",");
                    }
                }

                // 去掉末尾的逗号
                String ids = stringBuilder.length() > 0
                        ? stringBuilder.substring(0, stringBuilder.length() - 1)
                        : "";

                params.put("ids", ids);

                // This uses the same model and request call as the initial load, with this
                // activity as the first argument.
                mModel.request(FootprintActivity.this,
                        "https://client.app.example/api/user/base/deleteFoot",
                        FootprintBean.class,
                        params);
            }
        });

        // The recycler is set up here; the adapter is attached separately in iniRecyclerAdapter.
        iniRecyclerView(footprintXcl);
    }

    @Override
    protected void initBeforeData() {
        // The model must exist before iniRecyclerAdapter runs, because the adapter is given this
        // model and its list. Swapping these lines would pass null.
        mModel = new FootprintModelImpl(this);

        iniRecyclerAdapter();

        // The list request sends an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        mModel.request(
                this,
                "https://client.app.example/api/user/base/foot",
                FootprintBean.class,
                params);
    }

    private void iniRecyclerView(XRecyclerContentLayout xRecyclerContentLayout) {
        // This turns off pull-to-refresh, sets the list background and gives it a vertical layout.
        xRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContentLayout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(this);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new FootprintAdapter(this, mModel);

        // The adapter starts with the model's current list, which may be empty before the first
        // response.
        mAdapter.setData(mModel.getData());

        footprintXcl.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check keeps a destroy that runs before initBeforeData from throwing. Nulling
        // the field also makes the adapter-guarded paths stop using the model.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    public void success() {
        // An empty result shows the error layout through dealErrorHint with -8. Either way, the
        // adapter is then given the model's list again so it redraws.
        if (mAdapter != null) {
            if (mModel.getData() == null) {
                dealErrorHint(
                        -8,
                        layoutErrorImageView,
                        layoutErrorTextView,
                        layoutErrorRelativeLayout);
            }

            if (mModel.getData().size() == 0) {
                dealErrorHint(
                        -8,
                        layoutErrorImageView,
                        layoutErrorTextView,
                        layoutErrorRelativeLayout);
            }

            mAdapter.setData(mModel.getData());
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // The hint is skipped when the bound view is null, as it is after the view binding's
        // unbind clears the fields.
        if (layoutErrorImageView != null) {
            dealErrorHint(
                    -1,
                    layoutErrorImageView,
                    layoutErrorTextView,
                    layoutErrorRelativeLayout);
        }
    }
}
