/*
 * Binds the activity's annotated view fields and its send-button handler to views found by id, and
 * clears them again in unbind. The two-argument constructor looks up each view under source and
 * fails if one is missing or has the wrong type. The one-argument form searches the window's decor
 * view, so the content view must already be set. unbind may run only once; a second call throws.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoLinearLayout;

public class MicroCourseCommentListActivity_ViewBinding implements Unbinder {
  private MicroCourseCommentListActivity target;

  /**
   * Holds the send view so unbind can detach its click listener.
   */
  private View view2131363844;

  @UiThread
  public MicroCourseCommentListActivity_ViewBinding(MicroCourseCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCourseCommentListActivity_ViewBinding(final MicroCourseCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mRvCourseReview = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRvCourseReview'", RecyclerView.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view2131363844 = view;
    // The debouncing listener swallows rapid repeat taps, so a burst of taps on send reaches
    // onClick once.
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
    MicroCourseCommentListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMessageInput = null;
    target.mRvCourseReview = null;
    target.mRlCourseReview = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.mTopBar = null;

    // Detaching the listener keeps the send view from referencing the activity after unbind.
    view2131363844.setOnClickListener(null);
    view2131363844 = null;
  }
}
