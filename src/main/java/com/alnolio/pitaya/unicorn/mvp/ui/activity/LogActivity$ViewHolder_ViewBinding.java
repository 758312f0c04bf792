/*
 * Binds the add-log popup's views for LogActivity.ViewHolder. The plus icon goes into the mCancel
 * field, and six views, including that icon, route their taps to OnItemClick. The source is the
 * popup's content view, not an activity window, so only the two-argument constructor exists.
 * unbind clears mCancel and all six listeners, and throws if it is called a second time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LogActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null so that a repeat call can be detected.
   */
  private LogActivity.ViewHolder target;

  /**
   * Each view that received a listener is kept here so unbind can detach it later.
   */
  private View cancelView;
  private View addDayView;
  private View addWeekView;
  private View addMonView;
  private View rootView;
  private View addVisitView;

  @UiThread
  public LogActivity$ViewHolder_ViewBinding(final LogActivity.ViewHolder target, View source) {
    this.target = target;

    View view;
    // icon_float_add_plus is both the mCancel field and a click source, so tapping the icon also
    // reaches OnItemClick.
    view = Utils.findRequiredView(source, R.id.icon_float_add_plus, "field 'mCancel' and method 'OnItemClick'");
    target.mCancel = Utils.castView(view, R.id.icon_float_add_plus, "field 'mCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_day, "method 'OnItemClick'");
    addDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_week, "method 'OnItemClick'");
    addWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_mon, "method 'OnItemClick'");
    addMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // rl_root_view also routes to OnItemClick. A tap on the popup's background therefore goes
    // through the same handler, where it falls into the default branch and only dismisses the
    // popup.
    view = Utils.findRequiredView(source, R.id.rl_root_view, "method 'OnItemClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_visit, "method 'OnItemClick'");
    addVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogActivity.ViewHolder target = this.target;
    // The guard means unbind runs once. Clearing target first makes a repeat call throw instead of
    // dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    addDayView.setOnClickListener(null);
    addDayView = null;
    addWeekView.setOnClickListener(null);
    addWeekView = null;
    addMonView.setOnClickListener(null);
    addMonView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    addVisitView.setOnClickListener(null);
    addVisitView = null;
  }
}
