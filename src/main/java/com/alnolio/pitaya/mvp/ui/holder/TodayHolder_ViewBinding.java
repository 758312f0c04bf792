/*
 * Binds thirteen views of a TodayHolder (one ImageView, nine TextViews and three ViewGroups), each
 * found by id in the source view, and clears them again as a ButterKnife Unbinder. The constructor
 * runs on the UI thread with the inflated layout; unbind works once, then throws.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class TodayHolder_ViewBinding implements Unbinder {

  private TodayHolder target;

  @UiThread
  public TodayHolder_ViewBinding(TodayHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from source or the view
    // is not of the given class, so a layout change that drops or retypes one of these views fails
    // at bind time rather than at first use.
    target.mTodayCover = Utils.findRequiredViewAsType(source, R.id.iv_today_cover, "field 'mTodayCover'",
        ImageView.class);
    target.mTodayTitleFirst = Utils.findRequiredViewAsType(source, R.id.iv_today_title_first,
        "field 'mTodayTitleFirst'", TextView.class);
    target.mTodayTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_today_title_second,
        "field 'mTodayTitleSecond'", TextView.class);
    target.mTodayFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_time_first,
        "field 'mTodayFirstTime'", TextView.class);
    target.mTodaySecondTime = Utils.findRequiredViewAsType(source, R.id.tv_time_second,
        "field 'mTodaySecondTime'", TextView.class);
    target.mTodayThirdTime = Utils.findRequiredViewAsType(source, R.id.tv_time_third,
        "field 'mTodayThirdTime'", TextView.class);
    target.mTodayFirstWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch_first,
        "field 'mTodayFirstWatch'", TextView.class);
    target.mTodaySecondWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch_second,
        "field 'mTodaySecondWatch'", TextView.class);
    target.mTodayThirdWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch_third,
        "field 'mTodayThirdWatch'", TextView.class);
    target.mTodayTitleThird = Utils.findRequiredViewAsType(source, R.id.iv_today_title_third,
        "field 'mTodayTitleThird'", TextView.class);
    // The three containers are bound as ViewGroup, so any container class in the layout satisfies
    // these ids.
    target.mTodayLayoutFirst = Utils.findRequiredViewAsType(source, R.id.rl_first_layout,
        "field 'mTodayLayoutFirst'", ViewGroup.class);
    target.mTodayLayoutSecond = Utils.findRequiredViewAsType(source, R.id.rl_second_layout,
        "field 'mTodayLayoutSecond'", ViewGroup.class);
    target.mTodayLayoutThird = Utils.findRequiredViewAsType(source, R.id.rl_third_layout,
        "field 'mTodayLayoutThird'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields means a repeated unbind throws at the check above.
    this.target = null;

    // After this the holder's view fields are all null, so holder code must not touch them once
    // unbound.
    target.mTodayCover = null;
    target.mTodayTitleFirst = null;
    target.mTodayTitleSecond = null;
    target.mTodayFirstTime = null;
    target.mTodaySecondTime = null;
    target.mTodayThirdTime = null;
    target.mTodayFirstWatch = null;
    target.mTodaySecondWatch = null;
    target.mTodayThirdWatch = null;
    target.mTodayTitleThird = null;
    target.mTodayLayoutFirst = null;
    target.mTodayLayoutSecond = null;
    target.mTodayLayoutThird = null;
  }
}
