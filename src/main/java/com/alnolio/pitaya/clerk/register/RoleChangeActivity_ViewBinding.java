/*
 * Binds the role-choice screen: a title bar, two role labels and the root layout. The two labels
 * and the root also get a click listener that forwards to the activity's single
 * onViewClicked(View). The binding keeps its own references to the clickable views, so unbind()
 * can detach their listeners after it has cleared the activity's fields. The class is generic in
 * T, so a subclass of RoleChangeActivity can be bound with its own type.
 */
package com.alnolio.pitaya.clerk.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views and click handlers of RoleChangeActivity; unbind() clears them again.
 */
public class RoleChangeActivity_ViewBinding<T extends RoleChangeActivity> implements Unbinder {
  /**
   * Protected, unlike the fragment bindings, so code extending this binding can reach the bound
   * activity.
   */
  protected T target;

  /**
   * Kept apart from the activity's field because unbind() nulls that field before it removes the
   * listener.
   */
  private View labelRoleStudentView;

  private View labelRoleClerkView;

  private View lyRootViewView;

  @UiThread
  public RoleChangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // The lookup and the cast are split so one view reference can serve both the typed field and
    // the listener. The text names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.label_role_student, "field 'mLabelRoleStudent' and method 'onViewClicked'");
    target.mLabelRoleStudent = Utils.castView(view, R.id.label_role_student, "field 'mLabelRoleStudent'", TextView.class);
    labelRoleStudentView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not pick a role twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call this same method, so onViewClicked must tell them apart by p0, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_role_clerk, "field 'mLabelRoleClerk' and method 'onViewClicked'");
    target.mLabelRoleClerk = Utils.castView(view, R.id.label_role_clerk, "field 'mLabelRoleClerk'", TextView.class);
    labelRoleClerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_root_view, "field 'mLyRootView' and method 'onViewClicked'");
    target.mLyRootView = Utils.castView(view, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    lyRootViewView = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mLabelRoleStudent = null;
    target.mLabelRoleClerk = null;
    target.mLyRootView = null;

    // Removing the listener lets a click that comes after unbind() no longer reach an activity
    // whose fields are already null.
    labelRoleStudentView.setOnClickListener(null);
    labelRoleStudentView = null;
    labelRoleClerkView.setOnClickListener(null);
    labelRoleClerkView = null;
    lyRootViewView.setOnClickListener(null);
    lyRootViewView = null;

    // target is cleared only at the end, so any second call throws at the null check above.
    this.target = null;
  }
}
