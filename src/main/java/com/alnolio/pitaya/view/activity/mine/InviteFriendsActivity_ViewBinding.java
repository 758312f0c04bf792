/*
 * Connects InviteFriendsActivity's title bar and web view to its fields through required id
 * lookups in the source view, with no click listeners. unbind sets both fields and the target to
 * null, and throws IllegalStateException if called again.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;

public class InviteFriendsActivity_ViewBinding<T extends InviteFriendsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InviteFriendsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_invite_frineds, "field 'mWebView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mWebView = null;

    this.target = null;
  }
}
