/*
 * Wires three views from a RankingActivity layout into the activity's fields, and later releases
 * them. The constructor looks up each view in source by its id. unbind() sets those fields and the
 * stored target back to null, so a second unbind() throws.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of RankingActivity; unbind() clears them again.
 */
public class RankingActivity_ViewBinding<T extends RankingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RankingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from source or the view has another
    // type, and the error names the field.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // @CallSuper obliges any overriding unbind() to call this one, so these fields are always
    // cleared.
    target.mTablayout = null;
    target.mViewPager = null;
    target.mTitleBarView = null;

    this.target = null;
  }
}
