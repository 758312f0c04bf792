package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views and click handlers of MessageCenterActivity; unbind() clears them again.
 */
public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder
    {
  protected T target;

  private View rlOnlineReviewView;

  private View rlStudyLeaderView;

  private View rlCommentView;

  private View rlPraiseView;

  private View rlSystemView;

  @UiThread
  public MessageCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    target.mTvSystemCount = Utils.findRequiredViewAsType(source, R.id.tv_system_count, "field 'mTvSystemCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_online_review, "field 'mRlOnlineReview' and method 'onOnlineReviewClick'");
    target.mRlOnlineReview = view;
    rlOnlineReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineReviewClick();
      }
    });
    target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_study_leader, "field 'mRlStudyLeader' and method 'onStudyLeaderClick'");
    target.mRlStudyLeader = view;
    rlStudyLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStudyLeaderClick();
      }
    });
    target.mTvStudyLeaderCount = Utils.findRequiredViewAsType(source, R.id.tv_study_leader_count, "field 'mTvStudyLeaderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onCommentClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise, "method 'onPraiseClick'");
    rlPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system, "method 'onSystemClick'");
    rlSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mTvCommentCount = null;
    target.mTvPraiseCount = null;
    target.mTvSystemCount = null;
    target.mRlOnlineReview = null;
    target.mTvOnlineCount = null;
    target.mRlStudyLeader = null;
    target.mTvStudyLeaderCount = null;

    rlOnlineReviewView.setOnClickListener(null);
    rlOnlineReviewView = null;
    rlStudyLeaderView.setOnClickListener(null);
    rlStudyLeaderView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlPraiseView.setOnClickListener(null);
    rlPraiseView = null;
    rlSystemView.setOnClickListener(null);
    rlSystemView = null;

    this.target = null;
  }
}
