/*
 * Connects the fragment's five view fields to views found by id in an inflated layout, and clears
 * them again on unbind. The constructor looks up each id and fails if a view is missing or of the
 * wrong type.
 */
package com.dalritor.spider.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class OutputValueFragment_ViewBinding implements Unbinder {
  private OutputValueFragment target;

  @UiThread
  public OutputValueFragment_ViewBinding(OutputValueFragment target, View source) {
    this.target = target;

    target.loadFailureOnclick = Utils.findRequiredViewAsType(source, R.id.load_failure_onclick, "field 'loadFailureOnclick'", LinearLayout.class);
    target.loadFailureError = Utils.findRequiredViewAsType(source, R.id.load_failure_error, "field 'loadFailureError'", LinearLayout.class);
    target.startedGif = Utils.findRequiredViewAsType(source, R.id.started_gif, "field 'startedGif'", ImageView.class);
    target.webStarted = Utils.findRequiredViewAsType(source, R.id.web_started, "field 'webStarted'", LinearLayout.class);
    target.outputValueWebView = Utils.findRequiredViewAsType(source, R.id.output_value_web_view, "field 'outputValueWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutputValueFragment target = this.target;
    // unbind works once only; target is nulled on the first call, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views from the destroyed layout.
    target.loadFailureOnclick = null;
    target.loadFailureError = null;
    target.startedGif = null;
    target.webStarted = null;
    target.outputValueWebView = null;
  }
}
