/*
 * Connects StudyClockActivity's fields to views of its layout and wires two tap handlers: the
 * clock image calls clock(View) and the back image calls onFinish(). The constructor looks up
 * every view by id once. Later, unbind() nulls those fields and detaches both listeners, so it
 * must run after the constructor and only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views and click handlers of StudyClockActivity; unbind() clears them again.
 */
public class StudyClockActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that is how a second unbind() is
   * detected.
   */
  private StudyClockActivity target;

  /**
   * The clock image is kept here so unbind() can remove its click listener.
   */
  private View ivClockView;

  private View ivBackView;

  @UiThread
  public StudyClockActivity_ViewBinding(StudyClockActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyClockActivity_ViewBinding(final StudyClockActivity target, View source) {
    this.target = target;

    View view;
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.al_time, "field 'mTimeLayout'", AutoLinearLayout.class);
    target.tvClockDays = Utils.findRequiredViewAsType(source, R.id.tv_clock_days, "field 'tvClockDays'", TextView.class);
    target.tvClockHours = Utils.findRequiredViewAsType(source, R.id.tv_clock_hours, "field 'tvClockHours'", TextView.class);
    target.tvClockMinus = Utils.findRequiredViewAsType(source, R.id.tv_clock_minus, "field 'tvClockMinus'", TextView.class);
    // The clock image is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'mIvClock' and method 'clock'");
    target.mIvClock = Utils.castView(view, R.id.iv_clock, "field 'mIvClock'", ImageView.class);
    ivClockView = view;
    // The debouncing listener drops taps that follow too closely on an earlier one; the listener
    // holds a reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clock(p0);
      }
    });
    target.tvStudyDays = Utils.findRequiredViewAsType(source, R.id.tv_study_days, "field 'tvStudyDays'", TextView.class);
    target.mRecyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'mRecyclerViewLike'", NoScrollRecycleView.class);
    target.mBgClock = Utils.findRequiredViewAsType(source, R.id.bg_clock, "field 'mBgClock'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTvQuotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'mTvQuotation'", TextView.class);
    // The back image has no field, only the onFinish() handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onFinish'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyClockActivity target = this.target;
    // Reading target and clearing it before anything else makes a second call fail here instead of
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mTimeLayout = null;
    target.tvClockDays = null;
    target.tvClockHours = null;
    target.tvClockMinus = null;
    target.mIvClock = null;
    target.tvStudyDays = null;
    target.mRecyclerViewLike = null;
    target.mBgClock = null;
    target.mScrollView = null;
    target.mTvQuotation = null;

    // Detaching the listeners matters because each anonymous listener captures the activity; the
    // view references are dropped after that.
    ivClockView.setOnClickListener(null);
    ivClockView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
