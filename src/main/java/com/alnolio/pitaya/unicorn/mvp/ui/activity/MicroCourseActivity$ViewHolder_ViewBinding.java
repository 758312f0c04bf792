/*
 * Connects the popup's ViewHolder to its content view. The constructor looks up four views in the
 * given source and stores the one that has a field in the holder's mCancel. Each of the four gets
 * a debouncing click listener that calls OnItemClick. unbind reverses this by nulling the holder's
 * field, removing every listener and dropping the stored views; it works once, since it clears
 * target and throws on a second call.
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

public class MicroCourseActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here is how a repeated unbind is detected.
   */
  private MicroCourseActivity.ViewHolder target;

  private View view2131362283;

  private View view2131362356;

  private View view2131362359;

  private View view2131363311;

  @UiThread
  public MicroCourseActivity$ViewHolder_ViewBinding(final MicroCourseActivity.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so the
    // popup layout must contain all four views.
    view = Utils.findRequiredView(source, R.id.icon_float_add_plus, "field 'mCancel' and method 'OnItemClick'");
    target.mCancel = Utils.castView(view, R.id.icon_float_add_plus, "field 'mCancel'", ImageView.class);
    view2131362283 = view;
    // A debouncing listener ignores a tap that comes right after the previous one, so a quick
    // double tap calls OnItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_ppt, "method 'OnItemClick'");
    view2131362356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_video, "method 'OnItemClick'");
    view2131362359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'OnItemClick'");
    view2131363311 = view;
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
    MicroCourseActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;

    // Removing each listener stops the views from holding a reference back to the holder after
    // unbinding.
    view2131362283.setOnClickListener(null);
    view2131362283 = null;
    view2131362356.setOnClickListener(null);
    view2131362356 = null;
    view2131362359.setOnClickListener(null);
    view2131362359 = null;
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
  }
}
