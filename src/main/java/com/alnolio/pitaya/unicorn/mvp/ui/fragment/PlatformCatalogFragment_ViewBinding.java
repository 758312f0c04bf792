/*
 * Connects PlatformCatalogFragment's view fields to the views of a given layout and sends clicks
 * on three buttons to the fragment's single onClick method. The constructor looks up each required
 * view by id and type and stores it in the target. For rb_test_again, rb_watch_test and rb_go_test
 * it also keeps the view in a private field and installs a debouncing listener. unbind undoes
 * this: it nulls every view field on the target and detaches those three listeners, so it can only
 * run after the constructor and only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnolio.pitaya.R;
import com.xiaozhiguang.views.TagTextView;

public class PlatformCatalogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value is how unbind detects
   * that it has already run.
   */
  private PlatformCatalogFragment target;

  /**
   * Holds the rb_test_again view so unbind can remove the listener that was set on it.
   */
  private View view2131363004;

  /**
   * Holds the rb_watch_test view only so unbind can remove its listener; the fragment gets no
   * field for this view.
   */
  private View view2131363007;

  /**
   * Holds the rb_go_test view only so unbind can remove its listener.
   */
  private View view2131362997;

  @UiThread
  public PlatformCatalogFragment_ViewBinding(final PlatformCatalogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error, so each of these lines fails loudly
    // instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_catalog, "field 'mRecyclerView'", RecyclerView.class);
    target.mLockLayout = Utils.findRequiredViewAsType(source, R.id.ll_lock_layout, "field 'mLockLayout'", ViewGroup.class);
    target.mUnLockLayout = Utils.findRequiredViewAsType(source, R.id.ll_unlock_layout, "field 'mUnLockLayout'", ViewGroup.class);
    target.mFinishLayout = Utils.findRequiredViewAsType(source, R.id.ll_finish_layout, "field 'mFinishLayout'", ViewGroup.class);
    target.mTestScore = Utils.findRequiredViewAsType(source, R.id.tv_test_score, "field 'mTestScore'", TextView.class);
    target.mTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTestStatus'", TextView.class);
    target.mTestRank = Utils.findRequiredViewAsType(source, R.id.tv_test_rank, "field 'mTestRank'", TextView.class);
    target.mTestTitleLock = Utils.findRequiredViewAsType(source, R.id.tv_test_title_lock, "field 'mTestTitleLock'", TextView.class);
    target.mTestTitleUnlock = Utils.findRequiredViewAsType(source, R.id.tv_test_title_unlock, "field 'mTestTitleUnlock'", TextView.class);
    target.mTestTitleFinish = Utils.findRequiredViewAsType(source, R.id.tv_test_title_finish, "field 'mTestTitleFinish'", TextView.class);
    // One lookup serves both the mTestAgain field and the click listener, which is why the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.rb_test_again, "field 'mTestAgain' and method 'onClick'");
    target.mTestAgain = Utils.castView(view, R.id.rb_test_again, "field 'mTestAgain'", QMUIRoundButton.class);
    view2131363004 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it just handled, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share target.onClick, so that method has to tell them apart by the id
        // of p0.
        target.onClick(p0);
      }
    });
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TagTextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseExpire = Utils.findRequiredViewAsType(source, R.id.tv_course_expire, "field 'mCourseExpire'", TextView.class);
    target.mPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_course_progress, "field 'mPlayProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_course_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTestRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mTestRecyclerView'", RecyclerView.class);
    target.mWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_work_count, "field 'mWorkCount'", TextView.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_course_work, "field 'mHeadLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_watch_test, "method 'onClick'");
    view2131363007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_go_test, "method 'onClick'");
    view2131362997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCatalogFragment target = this.target;
    // A second unbind call fails here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLockLayout = null;
    target.mUnLockLayout = null;
    target.mFinishLayout = null;
    target.mTestScore = null;
    target.mTestStatus = null;
    target.mTestRank = null;
    target.mTestTitleLock = null;
    target.mTestTitleUnlock = null;
    target.mTestTitleFinish = null;
    target.mTestAgain = null;
    target.mCourseTitle = null;
    target.mCourseTime = null;
    target.mCourseExpire = null;
    target.mPlayProgress = null;
    target.mProgressBar = null;
    target.mTestRecyclerView = null;
    target.mWorkCount = null;
    target.mHeadLayout = null;

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // fragment reachable after unbind.
    view2131363004.setOnClickListener(null);
    view2131363004 = null;
    view2131363007.setOnClickListener(null);
    view2131363007 = null;
    view2131362997.setOnClickListener(null);
    view2131362997 = null;
  }
}
