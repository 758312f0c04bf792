/*
 * Connects PostSelectActivity's views: the goo layout, the title bar, and the return-animation
 * text, which also gets a debounced listener calling clickReturnAnim. unbind nulls all three
 * fields, detaches that one listener and clears target, and throws if called twice.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.goov.PostGooLayout;

public class PostSelectActivity_ViewBinding<T extends PostSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the return-animation view so unbind can remove its listener.
   */
  private View view2131689829;

  @UiThread
  public PostSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGoolayoutPost = Utils.findRequiredViewAsType(source, R.id.goolayout_post, "field 'mGoolayoutPost'", PostGooLayout.class);
    // The view is found untyped once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_return_anim, "field 'mTvReturnAnim' and method 'clickReturnAnim'");
    target.mTvReturnAnim = Utils.castView(view, R.id.tv_return_anim, "field 'mTvReturnAnim'", TextView.class);
    view2131689829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReturnAnim();
      }
    });
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoolayoutPost = null;
    target.mTvReturnAnim = null;
    target.mTitleBarView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131689829.setOnClickListener(null);
    view2131689829 = null;

    this.target = null;
  }
}
