/*
 * Butter Knife binding for ThirdTypeActivity. The constructor finds the top bar in the given view
 * tree and writes it into the activity's field. unbind may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of ThirdTypeActivity; unbind() clears them again.
 */
public class ThirdTypeActivity_ViewBinding implements Unbinder {
  private ThirdTypeActivity target;

  @UiThread
  public ThirdTypeActivity_ViewBinding(ThirdTypeActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdTypeActivity_ViewBinding(ThirdTypeActivity target, View source) {
    this.target = target;

    // Throws if top_bar is missing or is not a QMUITopBar; the error message names the field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdTypeActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}
