/*
 * Finds RoleChangeActivity's title bar and two role labels under a root view and connects each
 * label's clicks to its handler; unbind reverses both steps. The one-argument constructor uses the
 * window's decor view as the root. A missing id or a wrong view type throws an exception whose
 * message names the field, and for the labels also the handler method.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class RoleChangeActivity_ViewBinding implements Unbinder {
  private RoleChangeActivity target;

  private View labelRoleStudentView;
  private View labelRoleClerkView;

  @UiThread
  public RoleChangeActivity_ViewBinding(RoleChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleChangeActivity_ViewBinding(final RoleChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.label_role_student, "field 'mLabelRoleStudent' and method 'onStudentClick'");
    target.mLabelRoleStudent = Utils.castView(view, R.id.label_role_student, "field 'mLabelRoleStudent'", TextView.class);
    labelRoleStudentView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap does not call onStudentClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStudentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_role_clerk, "field 'mLabelRoleClerk' and method 'onCleckClick'");
    target.mLabelRoleClerk = Utils.castView(view, R.id.label_role_clerk, "field 'mLabelRoleClerk'", TextView.class);
    labelRoleClerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleckClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleChangeActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mLabelRoleStudent = null;
    target.mLabelRoleClerk = null;

    // Listeners are removed so the label views no longer hold a reference to the activity through
    // their handlers.
    labelRoleStudentView.setOnClickListener(null);
    labelRoleStudentView = null;
    labelRoleClerkView.setOnClickListener(null);
    labelRoleClerkView = null;
  }
}
