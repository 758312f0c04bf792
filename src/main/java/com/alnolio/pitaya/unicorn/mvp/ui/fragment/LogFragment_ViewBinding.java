/*
 * Wires a LogFragment to its layout. The constructor looks up each required view under the given
 * source view, casts it to the field's type and stores it on the fragment. It also attaches a
 * debouncing click listener to five views, and each listener forwards to the fragment's
 * onViewClick. Those five views are kept in fields so unbind can later take their listeners off.
 * unbind may run only once after construction; it nulls the fragment's fourteen view fields and
 * drops the five listeners.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.alnolio.pitaya.R;

public class LogFragment_ViewBinding implements Unbinder {
  private LogFragment target;

  /**
   * Keeps the iv_float_add view so unbind can clear its listener; the four view fields below do
   * the same for the other clickable views.
   */
  private View view2131362421;

  private View view2131363916;

  private View view2131362524;

  private View view2131363679;

  private View view2131363680;

  @UiThread
  public LogFragment_ViewBinding(final LogFragment target, View source) {
    // Kept so unbind can reach the fragment; once unbind sets it to null, the bindings count as
    // cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted text names the field in that error. A layout change must keep every id
    // and type listed here.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'mDateShow'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    // Clickable field views are first found as plain Views and then cast, so one reference serves
    // both as the fragment's field and as the listener's host.
    view = Utils.findRequiredView(source, R.id.iv_float_add, "field 'mFloatAdd' and method 'onViewClick'");
    target.mFloatAdd = Utils.castView(view, R.id.iv_float_add, "field 'mFloatAdd'", FrameLayout.class);
    view2131362421 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled, so
    // a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this same method, so onViewClick has to tell the clicked views
        // apart from the View it receives, for example by its id.
        target.onViewClick(p0);
      }
    });
    target.mWorkContentView = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'mWorkContentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_text_status, "field 'mTextStatus' and method 'onViewClick'");
    target.mTextStatus = Utils.castView(view, R.id.tv_text_status, "field 'mTextStatus'", TextView.class);
    view2131363916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLogNum = Utils.findRequiredViewAsType(source, R.id.iv_unread_log, "field 'mLogNum'", TextView.class);
    target.mLogTitle = Utils.findRequiredViewAsType(source, R.id.tv_log_title, "field 'mLogTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_calendar_mode, "field 'mSwitchCalendarMode' and method 'onViewClick'");
    target.mSwitchCalendarMode = Utils.castView(view, R.id.iv_switch_calendar_mode, "field 'mSwitchCalendarMode'", ImageView.class);
    view2131362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mViewGuide = Utils.findRequiredViewAsType(source, R.id.tv_view_guide, "field 'mViewGuide'", TextView.class);
    target.mEmptyTextTips = Utils.findRequiredViewAsType(source, R.id.empty_view_detail, "field 'mEmptyTextTips'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
    // tv_log and tv_log_statics have no field on the fragment; they are looked up only to attach
    // the click handler, and view2131363679 and view2131363680 keep them for unbind.
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onViewClick'");
    view2131363679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_statics, "method 'onViewClick'");
    view2131363680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogFragment target = this.target;
    // A second unbind call fails here; without this check the listener removal below would hit
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment even though the local copy is
    // still used below.
    this.target = null;

    // After this, fragment code that touches these views sees null, so it must not use them past
    // unbind.
    target.mRootView = null;
    target.mCalendarLayout = null;
    target.mDateShow = null;
    target.mCalendarView = null;
    target.mFloatAdd = null;
    target.mWorkContentView = null;
    target.mTextStatus = null;
    target.mLogNum = null;
    target.mLogTitle = null;
    target.mRecyclerView = null;
    target.mSwitchCalendarMode = null;
    target.mViewGuide = null;
    target.mEmptyTextTips = null;
    target.mEmptyLayout = null;

    // Each anonymous listener holds the fragment as target, so leaving it set would keep the
    // fragment reachable through the view.
    view2131362421.setOnClickListener(null);
    view2131362421 = null;
    view2131363916.setOnClickListener(null);
    view2131363916 = null;
    view2131362524.setOnClickListener(null);
    view2131362524 = null;
    view2131363679.setOnClickListener(null);
    view2131363679 = null;
    view2131363680.setOnClickListener(null);
    view2131363680 = null;
  }
}
