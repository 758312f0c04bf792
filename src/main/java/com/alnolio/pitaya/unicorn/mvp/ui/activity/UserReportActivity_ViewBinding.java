/*
 * Looks up the report screen's top bar and six text views in a view tree and stores them in the
 * activity's fields, and unbind() nulls them all again. Bind once in a constructor and unbind
 * once; the target field doubles as the marker that bindings are still live.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of UserReportActivity; unbind() clears them again.
 */
public class UserReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared, and
   * a second unbind fails on that.
   */
  private UserReportActivity target;

  @UiThread
  public UserReportActivity_ViewBinding(UserReportActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReportActivity_ViewBinding(UserReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mTvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_week_time, "field 'mTvWeekTime'", TextView.class);
    target.mTvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'mTvCourseCount'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvStudyDays = Utils.findRequiredViewAsType(source, R.id.tv_study_days, "field 'mTvStudyDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that a second call hits the check above and throws instead
    // of running again.
    this.target = null;

    target.mTopBar = null;
    target.mTvTotalTime = null;
    target.mTvWeekTime = null;
    target.mTvCourseCount = null;
    target.mTvCompleteCount = null;
    target.mTvScore = null;
    target.mTvStudyDays = null;
  }
}
