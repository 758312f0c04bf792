/*
 * Binds LiveAreaActivity's top bar from its layout, and the lookup throws if the view is missing.
 * unbind nulls the field and throws if called a second time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class LiveAreaActivity_ViewBinding implements Unbinder {
  private LiveAreaActivity target;

  @UiThread
  public LiveAreaActivity_ViewBinding(LiveAreaActivity target) {
    // The decor view is the search root, so the top bar must already be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAreaActivity_ViewBinding(LiveAreaActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}
