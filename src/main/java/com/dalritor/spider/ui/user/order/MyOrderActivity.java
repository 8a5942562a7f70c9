/*
 * Shows the order hub screen, whose title back button closes it and whose four rows each open an
 * order list. initView registers this activity as the one click listener for all four rows, so
 * onClick has to tell them apart by view id. The shopping and education rows use startActivity.
 * The food row goes through the inherited openIntent with a "type" extra of -1. The movie row's
 * case starts nothing. The view fields are filled by MyOrderActivity_ViewBinding before initView
 * runs.
 */
package com.dalritor.spider.ui.user.order;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderActivity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderActivity;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.my_order_title)
    TopTabToolView myOrderTitle;
    @BindView(R.id.my_order_shopping_pi)
    PreferenceItem myOrderShoppingPi;
    @BindView(R.id.my_order_food_pi)
    PreferenceItem myOrderFoodPi;
    @BindView(R.id.my_order_movie_pi)
    PreferenceItem myOrderMoviePi;
    @BindView(R.id.my_order_education_pi)
    PreferenceItem myOrderEducationPi;

    @Override
    protected void initBeforeData() {
    }

    @Override
    protected void initView() {
        setStatusBar();
        // The left button of the title bar only finishes this activity, returning to whatever
        // screen started it.
        myOrderTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row passes its own view to onClick, so a row added here also needs a case in the
        // switch below.
        myOrderShoppingPi.setOnClickListener(MyOrderActivity.this);
        myOrderFoodPi.setOnClickListener(MyOrderActivity.this);
        myOrderMoviePi.setOnClickListener(MyOrderActivity.this);
        myOrderEducationPi.setOnClickListener(MyOrderActivity.this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.my_order_activity;
    }

    @Override
    public void onClick(View v) {
        // Left unassigned on purpose: only the branches that launch a screen create an Intent.
        Intent intent;
        switch (v.getId()) {
            case R.id.my_order_shopping_pi:
                intent = new Intent(this, ShoppingOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.my_order_food_pi:
                intent = new Intent(this, FoodOrderActivity.class);
                intent.putExtra("type", -1);
                openIntent(intent);
                break;
            case R.id.my_order_movie_pi:

                break;
            case R.id.my_order_education_pi:
                intent = new Intent(this, EducationOrderActivity.class);
                startActivity(intent);
                break;
        }
    }


}
