/*
 * Binds the views of GameCourseCatalogFragment's layout into its fields. These include a catalog
 * list, layouts named lock, unlock and finish with their test texts, the course detail and
 * progress views, a test list and a work count. Three buttons send clicks to the fragment's
 * onClick(View), and one of them is also stored as mTestAgain. unbind() reverses both the field
 * assignments and the listeners and throws if called a second time.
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

public class GameCourseCatalogFragment_ViewBinding implements Unbinder {
  private GameCourseCatalogFragment target;

  private View view2131755765;

  private View view2131755766;

  private View view2131755764;

  @UiThread
  public GameCourseCatalogFragment_ViewBinding(final GameCourseCatalogFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the layout must contain each of these ids with a matching view
    // type, or construction throws.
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
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast; the cast throws if the view is not a QMUIRoundButton.
    view = Utils.findRequiredView(source, R.id.rb_test_again, "field 'mTestAgain' and method 'onClick'");
    target.mTestAgain = Utils.castView(view, R.id.rb_test_again, "field 'mTestAgain'", QMUIRoundButton.class);
    // Kept so unbind() can remove the listener from this same view.
    view2131755765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share one handler, and the fragment tells them apart by the View it
        // receives.
        target.onClick(p0);
      }
    });
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TagTextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseExpire = Utils.findRequiredViewAsType(source, R.id.tv_course_expire, "field 'mCourseExpire'", TextView.class);
    target.mPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_course_progress, "field 'mPlayProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_course_progress, "field 'mProgressBar'", ProgressBar.class);
    // Two separate lists are bound: this one uses R.id.recyclerview, while mRecyclerView above
    // uses recyclerview_catalog.
    target.mTestRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mTestRecyclerView'", RecyclerView.class);
    target.mWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_work_count, "field 'mWorkCount'", TextView.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_course_work, "field 'mHeadLayout'", ViewGroup.class);
    // The remaining two buttons are only click targets and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rb_watch_test, "method 'onClick'");
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_go_test, "method 'onClick'");
    view2131755764 = view;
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
    GameCourseCatalogFragment target = this.target;
    // Guards against a second unbind(), and the target is cleared before any field is nulled.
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
    // Nulling mTestAgain only clears the field; the listener on that same view is removed below
    // through view2131755765.
    target.mTestAgain = null;
    target.mCourseTitle = null;
    target.mCourseTime = null;
    target.mCourseExpire = null;
    target.mPlayProgress = null;
    target.mProgressBar = null;
    target.mTestRecyclerView = null;
    target.mWorkCount = null;
    target.mHeadLayout = null;

    // Removing each listener drops the inner class that references the fragment, so the views no
    // longer keep it reachable.
    view2131755765.setOnClickListener(null);
    view2131755765 = null;
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755764.setOnClickListener(null);
    view2131755764 = null;
  }
}
