/*
 * Binds MyCollectActivity's annotated view fields to views in its layout and releases them again.
 * The constructor looks up each view by id, casts it to the field's type and stores it; unbind
 * clears the same fields so the views can be released. unbind may run only once per binding.
 */
package com.dalritor.spider.ui.user.collect.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class MyCollectActivity_ViewBinding implements Unbinder {
	private MyCollectActivity target;

	@UiThread
	public MyCollectActivity_ViewBinding(MyCollectActivity target) {
		// With no explicit root, the activity's whole decor view is searched for the ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another type fails here instead of
		// leaving the field null.
		target.foodOrderToolView = Utils.findRequiredViewAsType(source, R.id.food_order_tool_view, "field 'foodOrderToolView'", TopTabToolView.class);
		target.myCollectTitleTips2TextView = Utils.findRequiredViewAsType(source, R.id.my_collect_title_tips2_text_view, "field 'myCollectTitleTips2TextView'", TextView.class);
		target.myCollectTitleTips1TextView = Utils.findRequiredViewAsType(source, R.id.my_collect_title_tips1_text_view, "field 'myCollectTitleTips1TextView'", TextView.class);
		target.myCollectTitleTips3TextView = Utils.findRequiredViewAsType(source, R.id.my_collect_title_tips3_text_view, "field 'myCollectTitleTips3TextView'", TextView.class);
		target.myCollectViewPager = Utils.findRequiredViewAsType(source, R.id.my_collect_view_pager, "field 'myCollectViewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyCollectActivity target = this.target;
		// A second unbind is treated as a misuse and throws rather than silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target reference is dropped first, so the binding no longer refers to the activity.
		this.target = null;

		target.foodOrderToolView = null;
		target.myCollectTitleTips2TextView = null;
		target.myCollectTitleTips1TextView = null;
		target.myCollectTitleTips3TextView = null;
		target.myCollectViewPager = null;
	}
}
