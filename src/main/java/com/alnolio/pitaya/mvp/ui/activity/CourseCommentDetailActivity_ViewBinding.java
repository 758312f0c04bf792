/*
 * Binds the seven views of CourseCommentDetailActivity by id and routes taps on the send button to
 * its sendComment method, then undoes both on unbind. tvSendView keeps the send view so its click
 * listener can still be removed after the activity's fields are cleared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseCommentDetailActivity_ViewBinding implements Unbinder {
  private CourseCommentDetailActivity target;

  private View tvSendView;

  @UiThread
  public CourseCommentDetailActivity_ViewBinding(CourseCommentDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCommentDetailActivity_ViewBinding(final CourseCommentDetailActivity target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both, so
    // an error for a missing id mentions the field and the method.
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled on the
    // main thread, so a quick double tap calls sendComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    // The empty layout is kept as a plain View, with no type check.
    target.mRLEmptyLayout = Utils.findRequiredView(source, R.id.rl_empty_layout, "field 'mRLEmptyLayout'");
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
    target.mRlReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlReview'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentDetailActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mEtMessageInput = null;
    target.mTvSend = null;
    target.mRLEmptyLayout = null;
    target.mMultiStatusView = null;
    target.mRlReview = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
