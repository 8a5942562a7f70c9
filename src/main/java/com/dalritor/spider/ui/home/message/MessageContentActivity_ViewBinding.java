/*
 * Uses Butter Knife to bind the title and content text views of MessageContentActivity into its
 * fields. The one-argument constructor searches the activity's whole window, and the two-argument
 * one searches under any given root. unbind nulls both fields and may be called only once for each
 * binding.
 */
package com.dalritor.spider.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class MessageContentActivity_ViewBinding implements Unbinder {
    private MessageContentActivity target;

    @UiThread
    public MessageContentActivity_ViewBinding(MessageContentActivity target) {
        // The decor view is the root of the whole window, so setContentView must already have run
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageContentActivity_ViewBinding(MessageContentActivity target, View source) {
        this.target = target;

        // Throws if tv_title is absent or is not a TextView, and names the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageContentActivity target = this.target;
        // A second unbind throws here because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
