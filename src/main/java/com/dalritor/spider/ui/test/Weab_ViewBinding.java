/*
 * Connects Weab's five annotated view fields to layout views by id and clears them again. The
 * one-argument constructor uses the activity's decor view as the root to search. unbind nulls
 * every field and may succeed only once.
 */
package com.dalritor.spider.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class Weab_ViewBinding implements Unbinder {
    private Weab target;

    @UiThread
    public Weab_ViewBinding(Weab target) {
        // The decor view is the root of the activity's whole window, so every id in its content
        // layout is reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Weab_ViewBinding(Weab target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is not found or the
        // view is not of the given class.
        target.loadFailureOnclick = Utils.findRequiredViewAsType(source, R.id.load_failure_onclick, "field 'loadFailureOnclick'", LinearLayout.class);
        target.loadFailureError = Utils.findRequiredViewAsType(source, R.id.load_failure_error, "field 'loadFailureError'", LinearLayout.class);
        target.startedGif = Utils.findRequiredViewAsType(source, R.id.started_gif, "field 'startedGif'", ImageView.class);
        target.webStarted = Utils.findRequiredViewAsType(source, R.id.web_started, "field 'webStarted'", LinearLayout.class);
        target.outputValueWebView = Utils.findRequiredViewAsType(source, R.id.output_value_web_view, "field 'outputValueWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is copied to a local and the field is nulled, so a second unbind sees null and
        // throws IllegalStateException.
        Weab target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views after unbinding.
        target.loadFailureOnclick = null;
        target.loadFailureError = null;
        target.startedGif = null;
        target.webStarted = null;
        target.outputValueWebView = null;
    }
}
