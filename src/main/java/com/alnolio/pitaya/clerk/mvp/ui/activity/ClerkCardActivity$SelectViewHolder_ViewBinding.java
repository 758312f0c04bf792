/*
 * Binds the views of ClerkCardActivity.SelectViewHolder from a source view. It looks up three
 * clickable AutoRelativeLayout rows and a divider by id, stores them on the holder, and sends each
 * row's click to the matching holder method. The constructor does all the binding at once; unbind
 * undoes it exactly once.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ClerkCardActivity$SelectViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is caught.
   */
  private ClerkCardActivity.SelectViewHolder target;

  /**
   * Kept apart from the holder's fields so unbind can still remove the click listener after it
   * clears the target.
   */
  private View shareToFriendView;

  private View shareToFCicleView;

  private View labelCancelView;

  @UiThread
  public ClerkCardActivity$SelectViewHolder_ViewBinding(final ClerkCardActivity.SelectViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if source lacks the id, and castView throws if the view is not an
    // AutoRelativeLayout. A layout without any of these rows therefore fails here.
    View view;
    view = Utils.findRequiredView(source, R.id.share_to_friend, "field 'shareToFriend' and method 'setShareToFriend'");
    target.shareToFriend = Utils.castView(view, R.id.share_to_friend, "field 'shareToFriend'", AutoRelativeLayout.class);
    shareToFriendView = view;
    // The debouncing listener drops quick repeated taps, so a double tap does not run the holder
    // method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShareToFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_f_cicle, "field 'shareToFCicle' and method 'setShareToFCicle'");
    target.shareToFCicle = Utils.castView(view, R.id.share_to_f_cicle, "field 'shareToFCicle'", AutoRelativeLayout.class);
    shareToFCicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShareToFCicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_cancel, "field 'labelCancel' and method 'setLabelCancel'");
    target.labelCancel = Utils.castView(view, R.id.label_cancel, "field 'labelCancel'", AutoRelativeLayout.class);
    labelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLabelCancel();
      }
    });
    // The divider gets no click handler, so no separate reference to it is kept.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkCardActivity.SelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareToFriend = null;
    target.shareToFCicle = null;
    target.labelCancel = null;
    target.divider = null;

    shareToFriendView.setOnClickListener(null);
    shareToFriendView = null;
    shareToFCicleView.setOnClickListener(null);
    shareToFCicleView = null;
    labelCancelView.setOnClickListener(null);
    labelCancelView = null;
  }
}
