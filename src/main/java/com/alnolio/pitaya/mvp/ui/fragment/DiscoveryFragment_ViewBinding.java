/*
 * Looks up DiscoveryFragment's root layout and status view by id in the given view, and clears
 * them in unbind. findRequiredViewAsType throws when a view is missing or has the wrong type.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.zhy.autolayout.AutoLinearLayout;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  @UiThread
  public DiscoveryFragment_ViewBinding(DiscoveryFragment target, View source) {
    this.target = target;

    target.mRootAl = Utils.findRequiredViewAsType(source, R.id.root_al, "field 'mRootAl'", AutoLinearLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootAl = null;
    target.mMultipleStatusView = null;
  }
}
