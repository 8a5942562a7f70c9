/*
 * Connects ShopeDetailActivity's @BindView fields to the views of its layout, and its @OnClick
 * handler to two clickable views, for ButterKnife. The constructor finds each required view by id,
 * casts it and assigns it to the activity. unbind later nulls those fields and detaches both click
 * listeners, and it may be called only once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class ShopeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind clears it so that a second call can be detected.
     */
    private ShopeDetailActivity target;

    /**
     * The two click-wired views are held so unbind can remove their listeners.
     */
    private View tvBindingView;
    private View rlNavigationView;

    @UiThread
    public ShopeDetailActivity_ViewBinding(ShopeDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopeDetailActivity_ViewBinding(final ShopeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has another type, and the quoted
        // description names the field in that error.
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // tv_binding is fetched as a plain View first because it feeds both the tvBinding field
        // and the onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
        target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", TextView.class);
        tvBindingView = view;
        // The debounced listener forwards to onViewClicked, which switches on the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShopeType = Utils.findRequiredViewAsType(source, R.id.tv_shope_type, "field 'tvShopeType'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvShopeAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvShopeAddress'", TextView.class);
        // The navigation row is wired the same way and shares the onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.rl_navigation, "field 'rlNavigation' and method 'onViewClicked'");
        target.rlNavigation = Utils.castView(view, R.id.rl_navigation, "field 'rlNavigation'", RelativeLayout.class);
        rlNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after the binding drops its own reference.
        ShopeDetailActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabTitle = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.ivStoreIcon = null;
        target.tvShopName = null;
        target.tvBinding = null;
        target.tvShopeType = null;
        target.ivIcon = null;
        target.tvAddress = null;
        target.ivLocation = null;
        target.tvShopeAddress = null;
        target.rlNavigation = null;
        target.tvShopPhone = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity.
        tvBindingView.setOnClickListener(null);
        tvBindingView = null;
        rlNavigationView.setOnClickListener(null);
        rlNavigationView = null;
    }
}
