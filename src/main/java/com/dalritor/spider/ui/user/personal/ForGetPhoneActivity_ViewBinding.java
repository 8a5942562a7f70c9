/*
 * Connects ForGetPhoneActivity's phone field and submit button to the layout, and routes debounced
 * clicks on the button to onViewClicked. unbind clears both fields and the listener, and it throws
 * if called a second time.
 */
package com.dalritor.spider.ui.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CommonEditText;

public class ForGetPhoneActivity_ViewBinding implements Unbinder {
	private ForGetPhoneActivity target;

	private View view2131296348;

	@UiThread
	public ForGetPhoneActivity_ViewBinding(ForGetPhoneActivity target) {
		// With no explicit root, lookups start from the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ForGetPhoneActivity_ViewBinding(final ForGetPhoneActivity target, View source) {
		this.target = target;

		View view;
		target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", CommonEditText.class);
		view = Utils.findRequiredView(source, R.id.btn_comment_submit, "field 'btnCommentSubmit' and method 'onViewClicked'");
		target.btnCommentSubmit = Utils.castView(view, R.id.btn_comment_submit, "field 'btnCommentSubmit'", Button.class);
		view2131296348 = view;
		// DebouncingOnClickListener drops further clicks until the first is dispatched, so a
		// double tap on submit calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ForGetPhoneActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etUsername = null;
		target.btnCommentSubmit = null;

		view2131296348.setOnClickListener(null);
		view2131296348 = null;
	}
}
