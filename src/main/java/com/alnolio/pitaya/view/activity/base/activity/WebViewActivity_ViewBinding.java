/*
 * Fills WebViewActivity's title bar and container fields from views under source, and clears both
 * on unbind; a binding is meant for one use, as a second unbind throws.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of WebViewActivity; unbind() clears them again.
 */
public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view cannot be cast, naming the field in the
    // message.
    target.mBarView1 = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mBarView1'", TitleBarView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBarView1 = null;
    target.mFlContainer = null;

    // Nulling the target is what makes a later unbind call fail fast.
    this.target = null;
  }
}
