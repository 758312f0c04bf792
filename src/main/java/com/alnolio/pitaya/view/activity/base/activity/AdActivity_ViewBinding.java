/*
 * Connects the advert screen's views to its fields and its skip-area clicks to onViewClicked. The
 * constructor looks up each required view by id, casts it to the field type and attaches a
 * debouncing click listener. unbind reverses this by clearing the fields and the listener, and it
 * can run only once.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class AdActivity_ViewBinding<T extends AdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View jumpFlView;

  @UiThread
  public AdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAdIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'mAdIv'", ImageView.class);
    target.mCountDownText = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'mCountDownText'", TextView.class);
    // The description names both the field and the method, so a missing view id produces an error
    // message pointing at both uses.
    view = Utils.findRequiredView(source, R.id.jump_fl, "field 'mJumpFl' and method 'onViewClicked'");
    target.mJumpFl = Utils.castView(view, R.id.jump_fl, "field 'mJumpFl'", FrameLayout.class);
    jumpFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdIv = null;
    target.mCountDownText = null;
    target.mJumpFl = null;

    jumpFlView.setOnClickListener(null);
    jumpFlView = null;

    this.target = null;
  }
}
