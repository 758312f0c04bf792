/*
 * Finds the bottom tab layout in the inflated view and stores it in ClerkMainFragment's
 * mTabLayout, failing if the id is absent or is not a CommonTabLayout; unbind clears the field
 * again.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;

public class ClerkMainFragment_ViewBinding implements Unbinder {
  private ClerkMainFragment target;

  @UiThread
  public ClerkMainFragment_ViewBinding(ClerkMainFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_bottom, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkMainFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
