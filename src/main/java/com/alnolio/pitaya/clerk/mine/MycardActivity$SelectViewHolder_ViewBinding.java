/*
 * Binds the three rows of the share-choice holder to views found under a source view and sends
 * their clicks to the holder's methods. The constructor does all lookups and listener wiring at
 * once, and unbind undoes them exactly once.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MycardActivity$SelectViewHolder_ViewBinding<T extends MycardActivity.SelectViewHolder> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The view is kept so that unbind can take the click listener off the same view it was put on.
   */
  private View view2131690077;

  private View view2131690078;

  private View view2131690076;

  @UiThread
  public MycardActivity$SelectViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.share_to_friend, "field 'shareToFriend' and method 'setShareToFriend'");
    target.shareToFriend = Utils.castView(view, R.id.share_to_friend, "field 'shareToFriend'", AutoRelativeLayout.class);
    view2131690077 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShareToFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_f_cicle, "field 'shareToFCicle' and method 'setShareToFCicle'");
    target.shareToFCicle = Utils.castView(view, R.id.share_to_f_cicle, "field 'shareToFCicle'", AutoRelativeLayout.class);
    view2131690078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShareToFCicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_cancel, "field 'labelCancel' and method 'setLabelCancel'");
    target.labelCancel = Utils.castView(view, R.id.label_cancel, "field 'labelCancel'", AutoRelativeLayout.class);
    view2131690076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLabelCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking target first makes a repeated unbind fail at once, instead of calling into views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareToFriend = null;
    target.shareToFCicle = null;
    target.labelCancel = null;

    // Listeners are removed before the views are dropped, so the anonymous listeners stop holding
    // a reference to the target.
    view2131690077.setOnClickListener(null);
    view2131690077 = null;
    view2131690078.setOnClickListener(null);
    view2131690078 = null;
    view2131690076.setOnClickListener(null);
    view2131690076 = null;

    this.target = null;
  }
}
