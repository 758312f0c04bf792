/*
 * Binds CooperationActivity's title bar field and routes clicks on the two rows to onViewClicked
 * through debounced listeners. Both constructors search a view tree for the ids; the one-argument
 * form uses the window's decor view. unbind clears the field and both listeners, and throws if it
 * is called again.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  private View rlContentCoopView;

  private View rlCompanyTryView;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_bar_view is absent or is not a TitleBarView, naming mTitleBarView in the
    // message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // These rows are bound for clicks only; the local references are kept so that unbind can
    // remove their listeners.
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
    CooperationActivity target = this.target;
    // Because target was nulled by the first unbind, a repeated call stops here instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;

    // Detaching the listeners stops clicks made after unbind from reaching onViewClicked on the
    // released activity.
    rlContentCoopView.setOnClickListener(null);
    rlContentCoopView = null;
    rlCompanyTryView.setOnClickListener(null);
    rlCompanyTryView = null;
  }
}
