/*
 * Wires the three option labels of the photo-source dialog to the holder's TakePhoto, FromGallery
 * and cancel methods. The constructor looks up each required view in source, keeps it in a field
 * and gives it a debouncing click listener that calls the matching holder method. Unbind must be
 * called at most once: it clears target, then detaches each stored view's listener.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ClerkPersonInfomationActivity$SelectViewHolder_ViewBinding implements Unbinder {
  private ClerkPersonInfomationActivity.SelectViewHolder target;

  /**
   * Kept only so unbind can remove the listener from this label later.
   */
  private View view2131690092;

  private View view2131690093;

  private View view2131690094;

  @UiThread
  public ClerkPersonInfomationActivity$SelectViewHolder_ViewBinding(final ClerkPersonInfomationActivity.SelectViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.label_take_photo, "method 'TakePhoto'");
    view2131690092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_pick_from_gallery, "method 'FromGallery'");
    view2131690093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_cancel, "method 'cancel'");
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because the first one nulled target; removing the listeners afterwards
    // means the dialog views no longer reach the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131690092.setOnClickListener(null);
    view2131690092 = null;
    view2131690093.setOnClickListener(null);
    view2131690093 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
  }
}
