/*
 * Connects a MyStudentCardActivity.SelectViewHolder to the views of a share dialog. The
 * constructor looks up each required view by id, stores it in the holder's field and, for three of
 * them, attaches a debounced click listener that calls the matching holder method. unbind reverses
 * this by clearing the fields and listeners, and may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyStudentCardActivity$SelectViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind call is detected.
   */
  private MyStudentCardActivity.SelectViewHolder target;

  /**
   * Each of these view fields keeps a view whose click listener was set, so unbind can remove that
   * listener after the holder's own fields are cleared.
   */
  private View view2131363314;

  private View view2131363313;

  private View view2131362569;

  @UiThread
  public MyStudentCardActivity$SelectViewHolder_ViewBinding(final MyStudentCardActivity.SelectViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.share_to_friend, "field 'shareToFriend' and method 'setShareToFriend'");
    target.shareToFriend = Utils.castView(view, R.id.share_to_friend, "field 'shareToFriend'", AutoRelativeLayout.class);
    view2131363314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShareToFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_f_cicle, "field 'shareToFCicle' and method 'setShareToFCicle'");
    target.shareToFCicle = Utils.castView(view, R.id.share_to_f_cicle, "field 'shareToFCicle'", AutoRelativeLayout.class);
    view2131363313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShareToFCicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_cancel, "field 'labelCancel' and method 'setLabelCancel'");
    target.labelCancel = Utils.castView(view, R.id.label_cancel, "field 'labelCancel'", AutoRelativeLayout.class);
    view2131362569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLabelCancel();
      }
    });
    // The divider gets no listener, so there is no stored view for it and unbind only clears the
    // field.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentCardActivity.SelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareToFriend = null;
    target.shareToFCicle = null;
    target.labelCancel = null;
    target.divider = null;

    view2131363314.setOnClickListener(null);
    view2131363314 = null;
    view2131363313.setOnClickListener(null);
    view2131363313 = null;
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
  }
}
