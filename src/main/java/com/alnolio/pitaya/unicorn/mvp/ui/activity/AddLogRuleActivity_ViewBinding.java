/*
 * Finds AddLogRuleActivity's top bar and four text views under a root view and assigns them to the
 * activity. It sends clicks on four row layouts to the activity's Onclick through debouncing
 * listeners. Only the clickable rows are kept in fields here, because unbind has to clear their
 * listeners. unbind nulls the activity's view fields and those listeners, and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class AddLogRuleActivity_ViewBinding implements Unbinder {
  private AddLogRuleActivity target;

  private View rlSelectWeekView;

  private View rlSelectObjView;

  private View rlSelectTimeView;

  private View rlSelectStartTimeView;

  @UiThread
  public AddLogRuleActivity_ViewBinding(AddLogRuleActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLogRuleActivity_ViewBinding(final AddLogRuleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mTvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'mTvSelectWeek'", TextView.class);
    target.mTvSelectObj = Utils.findRequiredViewAsType(source, R.id.tv_select_obj, "field 'mTvSelectObj'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // All four rows call the same Onclick, so the view passed in is the only way to tell which row
    // was tapped.
    view = Utils.findRequiredView(source, R.id.rl_select_week, "method 'Onclick'");
    rlSelectWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_obj, "method 'Onclick'");
    rlSelectObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_time, "method 'Onclick'");
    rlSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_start_time, "method 'Onclick'");
    rlSelectStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLogRuleActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvSelectWeek = null;
    target.mTvSelectObj = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;

    // Clearing each listener drops the anonymous listener's reference to the activity before the
    // view field is nulled.
    rlSelectWeekView.setOnClickListener(null);
    rlSelectWeekView = null;
    rlSelectObjView.setOnClickListener(null);
    rlSelectObjView = null;
    rlSelectTimeView.setOnClickListener(null);
    rlSelectTimeView = null;
    rlSelectStartTimeView.setOnClickListener(null);
    rlSelectStartTimeView = null;
  }
}
