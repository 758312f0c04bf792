/*
 * Connects the three option views of the photo-source dialog to the TakePhoto, FromGallery and
 * cancel methods of a PersonInfomationActivity.SelectViewHolder, and keeps those views so that
 * unbind can detach them again.
 */
package com.alnolio.pitaya.clerk.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PersonInfomationActivity$SelectViewHolder_ViewBinding<T extends PersonInfomationActivity.SelectViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each field holds one bound view until unbind runs, so that unbind can remove that view's click
   * listener.
   */
  private View view2131690074;

  private View view2131690075;

  private View view2131690076;

  @UiThread
  public PersonInfomationActivity$SelectViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source has no view with this id, and the description string
    // names the target method in that failure.
    view = Utils.findRequiredView(source, R.id.label_take_photo, "method 'TakePhoto'");
    view2131690074 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start two
    // camera requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_pick_from_gallery, "method 'FromGallery'");
    view2131690075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_cancel, "method 'cancel'");
    view2131690076 = view;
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
    T target = this.target;
    // unbind may run only once, because target is set to null at the end and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the holder reachable.
    view2131690074.setOnClickListener(null);
    view2131690074 = null;
    view2131690075.setOnClickListener(null);
    view2131690075 = null;
    view2131690076.setOnClickListener(null);
    view2131690076 = null;

    this.target = null;
  }
}
