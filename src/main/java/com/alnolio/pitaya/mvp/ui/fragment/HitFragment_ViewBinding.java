/*
 * Connects a HitFragment to its inflated layout and click handlers. The constructor looks up each
 * required view in the source hierarchy by resource id, stores typed references on the target, and
 * attaches debouncing click listeners that forward to the fragment's methods. Views that carry a
 * listener are also kept in this object's own fields so that unbind can detach them later. After
 * unbind, the target's view fields and all listeners are cleared, and a second call to unbind
 * throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HitFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is what marks the bindings as
   * cleared.
   */
  private HitFragment target;

  /**
   * Each of these holds a view that received a click listener. They are kept here because
   * ll_go_introduce, go_rank and item_share_app have no field on the target, so unbind could not
   * reach them otherwise.
   */
  private View mTeacherAvatarView;
  private View mVoteActionView;
  private View mFirstContentView;
  private View mSecondContentView;
  private View mThirdContentView;
  private View mGoIntroduceView;
  private View mGoRankView;
  private View mShareAppView;

  @UiThread
  public HitFragment_ViewBinding(HitFragment target, View source) {
    this.target = target;

    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method that need the view, for use in that error message.
    View view = Utils.findRequiredView(source, R.id.iv_teacher_avatar, "field 'mIvTeacherAvatar' and method 'onAvatarClick'");
    // The type is checked in a separate cast because the same view is also needed untyped for the
    // listener below.
    target.mIvTeacherAvatar = Utils.castView(view, R.id.iv_teacher_avatar, "field 'mIvTeacherAvatar'", ImageView.class);
    mTeacherAvatarView = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onAvatarClick can tell apart the avatar, the three content
        // blocks and ll_go_introduce, since all five route to this one method.
        target.onAvatarClick(p0);
      }
    });
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'mTvVote'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvRankSecond = Utils.findRequiredViewAsType(source, R.id.iv_rank_second, "field 'mIvRankSecond'", ImageView.class);
    target.mIvRankFirst = Utils.findRequiredViewAsType(source, R.id.iv_rank_first, "field 'mIvRankFirst'", ImageView.class);
    target.mIvRankThird = Utils.findRequiredViewAsType(source, R.id.iv_rank_third, "field 'mIvRankThird'", ImageView.class);
    target.mTvRankSecond = Utils.findRequiredViewAsType(source, R.id.tv_rank_second, "field 'mTvRankSecond'", TextView.class);
    target.mTvRankFirst = Utils.findRequiredViewAsType(source, R.id.tv_rank_first, "field 'mTvRankFirst'", TextView.class);
    target.mTvRankThird = Utils.findRequiredViewAsType(source, R.id.tv_rank_third, "field 'mTvRankThird'", TextView.class);
    // The field mTvNoteAction is bound to tv_vote_action, and its handler vote takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_vote_action, "field 'mTvNoteAction' and method 'vote'");
    target.mTvNoteAction = Utils.castView(view, R.id.tv_vote_action, "field 'mTvNoteAction'", TextView.class);
    mVoteActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vote();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_content, "field 'mFirstContent' and method 'onAvatarClick'");
    target.mFirstContent = Utils.castView(view, R.id.first_content, "field 'mFirstContent'", AutoLinearLayout.class);
    mFirstContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_content, "field 'mSecondContent' and method 'onAvatarClick'");
    target.mSecondContent = Utils.castView(view, R.id.second_content, "field 'mSecondContent'", AutoLinearLayout.class);
    mSecondContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_content, "field 'mThirdContent' and method 'onAvatarClick'");
    target.mThirdContent = Utils.castView(view, R.id.third_content, "field 'mThirdContent'", AutoLinearLayout.class);
    mThirdContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Only a listener is attached here, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_go_introduce, "method 'onAvatarClick'");
    mGoIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_rank, "method 'goRank'");
    mGoRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share_app, "method 'onShareAppClick'");
    mShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareAppClick();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    HitFragment target = this.target;
    // Guards against a double unbind, which would otherwise throw a NullPointerException on the
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails at the guard above.
    this.target = null;

    // Nulling the view fields lets the fragment drop its references to the view hierarchy while
    // the fragment instance itself lives on.
    target.mTvTeacherName = null;
    target.mIvTeacherAvatar = null;
    target.mTvRank = null;
    target.mIvRank = null;
    target.mTvVote = null;
    target.mIvBanner = null;
    target.mIvRight = null;
    target.mIvRankSecond = null;
    target.mIvRankFirst = null;
    target.mIvRankThird = null;
    target.mTvRankSecond = null;
    target.mTvRankFirst = null;
    target.mTvRankThird = null;
    target.mTvNoteAction = null;
    target.mFirstContent = null;
    target.mSecondContent = null;
    target.mThirdContent = null;
    target.mRecyclerView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would keep the fragment reachable from views that outlive this binding.
    mTeacherAvatarView.setOnClickListener(null);
    mTeacherAvatarView = null;
    mVoteActionView.setOnClickListener(null);
    mVoteActionView = null;
    mFirstContentView.setOnClickListener(null);
    mFirstContentView = null;
    mSecondContentView.setOnClickListener(null);
    mSecondContentView = null;
    mThirdContentView.setOnClickListener(null);
    mThirdContentView = null;
    mGoIntroduceView.setOnClickListener(null);
    mGoIntroduceView = null;
    mGoRankView.setOnClickListener(null);
    mGoRankView = null;
    mShareAppView.setOnClickListener(null);
    mShareAppView = null;
  }
}
