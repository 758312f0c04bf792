/*
 * Binds the four recommendation-row views of IdeaPlusFragment.ViewHolder from a source view, then
 * clears them again on unbind. The constructor looks up each id and casts it to its expected type.
 * unbind may run only once, after which the target reference is dropped.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class IdeaPlusFragment$ViewHolder_ViewBinding implements Unbinder {
  private IdeaPlusFragment.ViewHolder target;

  @UiThread
  public IdeaPlusFragment$ViewHolder_ViewBinding(IdeaPlusFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from
    // source or the view is not of the given class.
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeaPlusFragment.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendTitle = null;
    target.tvTime = null;
    target.tvWatch = null;
    target.rlLayout = null;
  }
}
