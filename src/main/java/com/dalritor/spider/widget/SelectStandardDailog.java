/*
 * A bottom sheet dialog for choosing product options and a quantity: it shows the given SeletG
 * list through SelectStandardAdapter, forwards tag taps to a TagItemOnClick, and routes its two
 * action buttons to addShopingCar and payWay. Views are bound only in onCreate, which runs when
 * the dialog is first shown, so both listeners depend on that timing. The quantity lives in count,
 * which starts at 1 and is read through getCount.
 */
package com.dalritor.spider.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.adapter.SelectStandardAdapter;
import com.dalritor.spider.ui.treasure.bean.SeletG;

import java.util.ArrayList;

public class SelectStandardDailog extends Dialog {
    private ImageView ivIconMinus;
    private TextView tvCommodityCount;
    /**
     * Quantity shown in tvCommodityCount; starts at 1 and is only lowered by the minus handler.
     */
    private int count = 1;
    private ImageView ivIconPlus;
    private OnButtonClickListener onButtonClickListener;
    private TextView tvDialogTitle;
    private ImageView ivClose;
    private ImageView ivShopIcon;
    private TextView tvPrice;
    private TextView tvInventory;
    private RecyclerView llContainer;
    private ArrayList<SeletG> seletGSList;
    public SelectStandardAdapter selectStandardAdapter;
    private Context context;
    private TagItemOnClick tagItemOnClick;
    /**
     * The list is kept by reference and handed to the adapter in onCreate, so its contents at that
     * moment are what the dialog shows.
     */
    public SelectStandardDailog(@NonNull Context context, ArrayList<SeletG> seletGS) {
        super(context, R.style.TransparencyDialog);
        this.context = context;
        this.seletGSList = seletGS;
    }
    public void setTagItemOnClickListener(TagItemOnClick tagItemOnClick){
        this.tagItemOnClick = tagItemOnClick;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_standar_dialog);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM ;
        // Full-width, content-height window attributes plus zero decor padding let the sheet span
        // the screen edge to edge at the bottom.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT ;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT ;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
//         设置自定义样式
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        initView();
    }

    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivShopIcon = (ImageView) findViewById(R.id.iv_shop_icon);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvPrice.setText("");
        tvInventory = (TextView) findViewById(R.id.tv_inventory);
        tvInventory.setText("");
        llContainer = (RecyclerView) findViewById(R.id.ll_container);
        ivIconMinus = (ImageView) findViewById(R.id.iv_icon_minus);
        ivIconPlus = (ImageView) findViewById(R.id.iv_icon_plus);
        tvCommodityCount = (TextView) findViewById(R.id.tv_commodity_count);
        TextView tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        TextView tvMakeCourse = (TextView) findViewById(R.id.tv_make_course);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The option groups are laid out by a default vertical LinearLayoutManager.
        llContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        selectStandardAdapter = new SelectStandardAdapter(context);
        llContainer.setAdapter(selectStandardAdapter);
        selectStandardAdapter.setData(seletGSList);
        selectStandardAdapter.setTagItemOnClickListener(new SelectStandardAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int textPosition, int adapterPosition) {
                // Passes every tag tap straight through; setTagItemOnClickListener must have been
                // called before a tag is tapped, as there is no null check.
                tagItemOnClick.onItemClick(view, textPosition, adapterPosition);
            }
        });
        ivIconMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed text decides whether to decrement, so it must stay numeric and in
                // step with count: a shown 3 becomes 2, a shown 1 stays 1.
                int anInt = Integer.parseInt(tvCommodityCount.getText().toString());
                if(anInt>1){
                    count -- ;
                    tvCommodityCount.setText(String.valueOf(count));
                }
            }
        });
        ivIconPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The listener is checked once here, so setOnButtonClickListener must be called before the
        // dialog is first shown; if set later, the two buttons get no handlers.
        if (onButtonClickListener != null) {
            tvTotalPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onButtonClickListener.addShopingCar();
                }
            });
            tvMakeCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onButtonClickListener.payWay();
                }
            });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses without cancelling, so no cancel listener runs; touch-outside
                // cancelling is turned off in onCreate.
                SelectStandardDailog.this.dismiss();
            }
        });
    }

    /**
     * Returns count, the quantity the minus handler keeps in step with the displayed text.
     */
    public int getCount() {
        return count;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void addShopingCar();

        void payWay();
    }

    public interface TagItemOnClick{
        void onItemClick(View view, int textPosition, int adapterPosition) ;
    }
}
