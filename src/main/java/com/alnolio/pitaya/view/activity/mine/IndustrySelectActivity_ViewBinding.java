/*
 * Connects IndustrySelectActivity's three views to its fields and sends taps on the
 * return-animation text to clickReturnAnim. The constructor must run on the UI thread. Each lookup
 * is required, so a layout missing one of the ids fails with a message naming the field. unbind
 * clears the fields, detaches the listener and drops the target, and a second call throws.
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
import com.alnolio.pitaya.support.view.goov.IndustryGooLayout;

public class IndustrySelectActivity_ViewBinding<T extends IndustrySelectActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the return-animation view only so unbind can remove its click listener.
   */
  private View tvReturnAnimView;

  @UiThread
  public IndustrySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGoolayoutIndustry = Utils.findRequiredViewAsType(source, R.id.goolayout_industry, "field 'mGoolayoutIndustry'", IndustryGooLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return_anim, "field 'mTvReturnAnim' and method 'clickReturnAnim'");
    target.mTvReturnAnim = Utils.castView(view, R.id.tv_return_anim, "field 'mTvReturnAnim'", TextView.class);
    tvReturnAnimView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls clickReturnAnim once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReturnAnim();
      }
      });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoolayoutIndustry = null;
    target.mTvReturnAnim = null;
    target.mTitleView = null;

    tvReturnAnimView.setOnClickListener(null);
    tvReturnAnimView = null;

    this.target = null;
  }
}
