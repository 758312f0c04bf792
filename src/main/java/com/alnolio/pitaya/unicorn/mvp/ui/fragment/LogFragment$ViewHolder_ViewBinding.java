/*
 * Binds a LogFragment.ViewHolder to views found under a source view. The constructor looks up six
 * required views by id and keeps the first one as the ImageView mCancel. Each view gets a
 * debouncing click listener that passes the clicked view to target.OnItemClick, so that method
 * must tell the clicks apart by the view it receives. Each view is also kept in a field so that
 * unbind can detach its listener later. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LogFragment$ViewHolder_ViewBinding implements Unbinder {
  private LogFragment.ViewHolder target;

  private View view2131362283;

  private View view2131362352;

  private View view2131362361;

  private View view2131362354;

  private View view2131363173;

  private View view2131362360;

  @UiThread
  public LogFragment$ViewHolder_ViewBinding(LogFragment.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.icon_float_add_plus, "field 'mCancel' and method 'OnItemClick'");
    // castView fails here if the layout's view is not an ImageView, instead of failing later where
    // the field is used.
    target.mCancel = Utils.castView(view, R.id.icon_float_add_plus, "field 'mCancel'", ImageView.class);
    this.view2131362283 = view;
    // The debouncing listener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });

    // This view and the ones after it only get a click handler; no holder field is set.
    view = Utils.findRequiredView(source, R.id.iv_add_day, "method 'OnItemClick'");
    this.view2131362352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_add_week, "method 'OnItemClick'");
    this.view2131362361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_add_mon, "method 'OnItemClick'");
    this.view2131362354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_root_view, "method 'OnItemClick'");
    this.view2131363173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_add_visit, "method 'OnItemClick'");
    this.view2131362360 = view;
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
    LogFragment.ViewHolder target = this.target;
    // target doubles as the bound flag; null means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;

    // Removing the listeners drops their references to the holder, so the holder can be collected
    // while these views stay alive.
    this.view2131362283.setOnClickListener(null);
    this.view2131362283 = null;
    this.view2131362352.setOnClickListener(null);
    this.view2131362352 = null;
    this.view2131362361.setOnClickListener(null);
    this.view2131362361 = null;
    this.view2131362354.setOnClickListener(null);
    this.view2131362354 = null;
    this.view2131363173.setOnClickListener(null);
    this.view2131363173 = null;
    this.view2131362360.setOnClickListener(null);
    this.view2131362360 = null;
  }
}
