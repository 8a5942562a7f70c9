/*
 * Connects ForGetCodeActivity's code field, code label, hint text and submit button to the layout,
 * and routes debounced clicks on the label and the button to onViewClicked. Each required lookup
 * fails at once if its id is missing from the layout. unbind clears all four activity fields and
 * removes both listeners, and it throws if the bindings were already cleared.
 */
package com.dalritor.spider.ui.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CommonEditText;

public class ForGetCodeActivity_ViewBinding implements Unbinder {
	private ForGetCodeActivity target;

	/**
	 * Holds the code label so unbind can remove its listener; the next field does the same for the
	 * submit button.
	 */
	private View view2131298180;
	private View view2131296348;

	@UiThread
	public ForGetCodeActivity_ViewBinding(ForGetCodeActivity target) {
		// With no explicit root, lookups start from the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ForGetCodeActivity_ViewBinding(final ForGetCodeActivity target, View source) {
		this.target = target;

		View view;
		target.etForGetCode = Utils.findRequiredViewAsType(source, R.id.et_for_get_code, "field 'etForGetCode'", CommonEditText.class);
		view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
		target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
		view2131298180 = view;
		// DebouncingOnClickListener drops further clicks until the first has been dispatched, so a
		// double tap on the label calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvPwdPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_pwd_phone_text, "field 'tvPwdPhoneText'", TextView.class);
		// The submit button is both stored in btnCommentPhoneSubmit and given the click listener.
		view = Utils.findRequiredView(source, R.id.btn_comment_submit, "field 'btnCommentPhoneSubmit' and method 'onViewClicked'");
		target.btnCommentPhoneSubmit = Utils.castView(view, R.id.btn_comment_submit, "field 'btnCommentPhoneSubmit'", Button.class);
		view2131296348 = view;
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
		ForGetCodeActivity target = this.target;
		// A second unbind finds target already null and throws instead of touching cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etForGetCode = null;
		target.tvVcode = null;
		target.tvPwdPhoneText = null;
		target.btnCommentPhoneSubmit = null;

		view2131298180.setOnClickListener(null);
		view2131298180 = null;
		view2131296348.setOnClickListener(null);
		view2131296348 = null;
	}
}
