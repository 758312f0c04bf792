/*
 * Binds CommentDetailActivity's title bar, input, send button, list, status view and two layouts
 * by id, and routes clicks on the send button to sendComment. unbind nulls every bound field and
 * detaches that click listener, so the views no longer point back at the activity.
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

/**
 * Binds the views and click handlers of CommentDetailActivity; unbind() clears them again.
 */
public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  /**
   * Kept only so unbind can remove the send button's listener; the typed field on the activity is
   * nulled separately.
   */
  private View tvSendView;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // The send view is fetched untyped first because it serves both the field and the click
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    // DebouncingOnClickListener drops clicks that follow a handled one within the same main-thread
    // turn, so a quick double tap calls sendComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mEtMessageInput = null;
    target.mTvSend = null;
    target.mRecyclerView = null;
    target.mMultiStatusView = null;
    target.mLyRootView = null;
    target.mRlCourseReview = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
