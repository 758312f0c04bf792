package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of CommentDetailFromCourseDetailActivity.HeaderViewHolder; unbind() clears them
 * again.
 */
public class CommentDetailFromCourseDetailActivity$HeaderViewHolder_ViewBinding<T extends
    CommentDetailFromCourseDetailActivity.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentDetailFromCourseDetailActivity$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mHeaderRoot = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'mHeaderRoot'", AutoLinearLayout.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    target.mIvPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mIvPraiseIcon'", ImageView.class);
    target.mLlPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", AutoRelativeLayout.class);
    target.mReplyAl = Utils.findRequiredViewAsType(source, R.id.reply_al, "field 'mReplyAl'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvContent = null;
    target.mTvCourseName = null;
    target.mTvDate = null;
    target.mHeaderRoot = null;
    target.mTvPraiseCount = null;
    target.mIvPraiseIcon = null;
    target.mLlPraise = null;
    target.mReplyAl = null;

    this.target = null;
  }
}
