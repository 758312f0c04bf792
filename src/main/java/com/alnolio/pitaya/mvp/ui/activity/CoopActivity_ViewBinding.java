/*
 * Binds CoopActivity's top bar field and routes clicks on the two cooperation rows to
 * onViewClicked, which tells the rows apart by view id. The row views are kept here only so that
 * unbind can detach their listeners; unbind works once and throws on a second call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class CoopActivity_ViewBinding implements Unbinder {
  private CoopActivity target;

  private View rlContentCoopView;

  private View rlCompanyTryView;

  @UiThread
  public CoopActivity_ViewBinding(CoopActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoopActivity_ViewBinding(final CoopActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    // Neither row has a field on the activity, so these references are the only handles available
    // for clearing the listeners in unbind.
    view = Utils.findRequiredView(source, R.id.rl_content_coop, "method 'onViewClicked'");
    rlContentCoopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_try, "method 'onViewClicked'");
    rlCompanyTryView = view;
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
    CoopActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    rlContentCoopView.setOnClickListener(null);
    rlContentCoopView = null;
    rlCompanyTryView.setOnClickListener(null);
    rlCompanyTryView = null;
  }
}
