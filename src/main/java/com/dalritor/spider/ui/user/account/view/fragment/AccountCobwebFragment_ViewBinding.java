/*
 * Connects AccountCobwebFragment to its inflated layout. The constructor finds the balance text
 * view and stores it in the fragment, then finds seven clickable views and sends their clicks to
 * the fragment's onViewClicked, which tells them apart by view id. unbind reverses this by
 * clearing the fragment field and detaching every listener. A binding can be unbound only once.
 */
package com.dalritor.spider.ui.user.account.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;

public class AccountCobwebFragment_ViewBinding implements Unbinder {

    /**
     * Fragment that receives the views and clicks; unbind sets it to null to mark the binding as
     * cleared.
     */
    private AccountCobwebFragment target;

    /**
     * Each clicked view is kept in a field so unbind can remove its listener later; the
     * constructor and unbind must handle the same seven views.
     */
    private View view2131296274;
    private View view2131296278;
    private View view2131296276;
    private View view2131296275;
    private View view2131296277;
    private View view2131296271;
    private View view2131296272;

    @UiThread
    public AccountCobwebFragment_ViewBinding(final AccountCobwebFragment target, View source) {
        this.target = target;

        // Looks up the balance view and casts it to SpannableTextView, so a missing view or a view
        // of another type fails at bind time.
        target.itemAccountCobwebHeadMoneyTextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_head_money_text_view, "field 'itemAccountCobwebHeadMoneyTextView'", SpannableTextView.class);
        view2131296274 = Utils.findRequiredView(source, R.id.account_item_cz, "method 'onViewClicked'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap
        // cannot start the same screen twice; all seven listeners hand the view to one shared
        // handler.
        view2131296274.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296278 = Utils.findRequiredView(source, R.id.account_item_zc, "method 'onViewClicked'");
        view2131296278.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296276 = Utils.findRequiredView(source, R.id.account_item_tx, "method 'onViewClicked'");
        view2131296276.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296275 = Utils.findRequiredView(source, R.id.account_item_sr, "method 'onViewClicked'");
        view2131296275.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296277 = Utils.findRequiredView(source, R.id.account_item_user, "method 'onViewClicked'");
        view2131296277.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296271 = Utils.findRequiredView(source, R.id.account_cobweb_fragment_bottom_btn1_text_view, "method 'onViewClicked'");
        view2131296271.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296272 = Utils.findRequiredView(source, R.id.account_cobweb_fragment_bottom_btn2_text_view, "method 'onViewClicked'");
        view2131296272.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }


    /**
     * Annotated CallSuper, so any subclass that overrides this must call it.
     */
    @CallSuper
    @Override
    public void unbind() {
        AccountCobwebFragment target = this.target;
        // A second unbind throws instead of passing silently, because target was nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views so that any later call hits the check above.
        this.target = null;

        target.itemAccountCobwebHeadMoneyTextView = null;
        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it after unbind.
        view2131296274.setOnClickListener(null);
        view2131296274 = null;
        view2131296278.setOnClickListener(null);
        view2131296278 = null;
        view2131296276.setOnClickListener(null);
        view2131296276 = null;
        view2131296275.setOnClickListener(null);
        view2131296275 = null;
        view2131296277.setOnClickListener(null);
        view2131296277 = null;
        view2131296271.setOnClickListener(null);
        view2131296271 = null;
        view2131296272.setOnClickListener(null);
        view2131296272 = null;

    }
}
