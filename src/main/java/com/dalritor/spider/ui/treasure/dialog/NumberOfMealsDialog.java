/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the model's selected
 * food items in a RecyclerView with a running price total. The total is first computed from each
 * item's price times its count. It is then adjusted by the amounts the adapter reports through
 * changedPlus and changedMinus, and refresh computes it again from scratch. The close icon and the
 * close text cancel the dialog; the buy text calls the listener's onYesClick and then cancels.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.adapter.NumberOfMealsDialogAdapter;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.model.NumberOfMealsModelImpl;
import com.dalritor.spider.widget.SpiderUtils;

/**
 * description: 整点出餐数Dialog
 */


public class NumberOfMealsDialog extends Dialog implements View.OnClickListener {

    private onClickListener mListener;
    private NumberOfMealsModelImpl mModel;
    private RecyclerView mXcl;
    private TextView mTotalTv;
    /**
     * Running total shown in mTotalTv; dealTotalMoney resets it and the adapter callbacks adjust
     * it, and each of them rewrites the text after changing it.
     */
    private double mTotal;
    private NumberOfMealsDialogAdapter mAdapter;

    public NumberOfMealsDialog(@NonNull Context context, NumberOfMealsModelImpl model) {
        super(context, R.style.HintDialog);
        mModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_of_meals_dialog);
        setCanceledOnTouchOutside(true);
        // initView runs first because it finds mXcl and mTotalTv, which the adapter set up in
        // initData writes to.
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.iv_number_meals_close).setOnClickListener(this);
        findViewById(R.id.tv_number_meals_close).setOnClickListener(this);
        findViewById(R.id.tv_number_meals_buy).setOnClickListener(this);
        mTotalTv = (TextView) findViewById(R.id.tv_number_meals_total);
        mXcl = (RecyclerView) findViewById(R.id.xcl_number_meals);
        dealTotalMoney();
        initRecyclerView(mXcl);
        //底部弹窗
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen
            // edges.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
    }

    private void dealTotalMoney() {
        // Starts from zero and sums price times count over getSelectBeans: items at 12.5 x 2 and
        // 3.0 x 1 give 28.0, shown with the double's toString as 合计：¥28.0; an empty selection
        // gives 0.0.
        mTotal = 0;
        for (int i = 0; i < mModel.getSelectBeans().size(); i++) {
            NumberOfMealsDetailBean.DataBean.TypeFoodListBean bean = mModel.getSelectBeans().get(i);
            final double mul = SpiderUtils.mul(bean.getPrice(), bean.getCount());
            mTotal = SpiderUtils.addDouble(mTotal, mul);
        }
        mTotalTv.setText("合计：¥" + mTotal);
    }

    private void initData() {
        initRecyclerAdapter();
    }

    private void initRecyclerView(RecyclerView xcl) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        xcl.setLayoutManager(manager);
    }

    private void initRecyclerAdapter() {
        mAdapter = new NumberOfMealsDialogAdapter(getContext(), mModel, new NumberOfMealsDialogAdapter.NumChangeListener() {
            @Override
            public void changedPlus(double price) {
                mTotal = SpiderUtils.addDouble(mTotal, price);
                mTotalTv.setText("合计：¥" + mTotal);
            }

            @Override
            public void changedMinus(double price) {
                mTotal = SpiderUtils.subDouble(mTotal, price);
                mTotalTv.setText("合计：¥" + mTotal);
            }
        });
        mAdapter.setData(mModel.getSelectBeans());
        mXcl.setAdapter(mAdapter);
    }

    /**
     * Returns this so the call can be chained after the constructor; it must be called before the
     * buy text is tapped, because onClick calls mListener without a null check.
     */
    public NumberOfMealsDialog setListener(onClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface onClickListener {
        void onYesClick();
    }

    /**
     * Call this after the model's selection changes outside the dialog; it only works after
     * onCreate, since mAdapter and mTotalTv are created there.
     */
    public void refresh() {
        mAdapter.setData(mModel.getSelectBeans());
        mAdapter.notifyDataSetChanged();
        dealTotalMoney();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_number_meals_close:
            case R.id.tv_number_meals_close:
                this.cancel();
                break;
            case R.id.tv_number_meals_buy:
                mListener.onYesClick();
                this.cancel();
                break;
        }
    }
}
