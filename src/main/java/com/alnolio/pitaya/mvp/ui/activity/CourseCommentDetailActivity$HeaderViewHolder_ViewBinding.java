/*
 * Binds the nine views of the comment header, from the avatar to the header root, into a
 * CourseCommentDetailActivity.HeaderViewHolder; unbind nulls them again. Unlike the activity
 * bindings, it has only the two-argument constructor, because a holder has no window: the caller
 * supplies the inflated header view as source.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of CourseCommentDetailActivity.HeaderViewHolder; unbind() clears them again.
 */
public class CourseCommentDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private CourseCommentDetailActivity.HeaderViewHolder target;

  /**
   * Reached from ButterKnife.bind(this, view) in the holder's constructor, with the header layout
   * as source.
   */
  @UiThread
  public CourseCommentDetailActivity$HeaderViewHolder_ViewBinding(CourseCommentDetailActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if the header layout lacks any of these ids, or one has another
    // type, construction throws and no later field is set.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mIvPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mIvPraiseIcon'", ImageView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    target.mLlPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", AutoRelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mHeaderRoot = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'mHeaderRoot'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentDetailActivity.HeaderViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mIvPraiseIcon = null;
    target.mTvPraiseCount = null;
    target.mLlPraise = null;
    target.mTvContent = null;
    target.mTvDate = null;
    target.mTvCourseName = null;
    target.mHeaderRoot = null;
  }
}
