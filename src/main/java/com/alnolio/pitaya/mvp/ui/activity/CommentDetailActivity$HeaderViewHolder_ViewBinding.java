/*
 * Looks up each view of the comment header in a given root view by id, checks its type, and stores
 * it in the matching field of a CommentDetailActivity.HeaderViewHolder; unbind later clears those
 * same fields. The constructor must run before unbind, and unbind works only once, because the
 * second call finds target null and throws.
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
 * Keeps a reference to the one holder it filled, so unbind clears exactly that instance.
 */
public class CommentDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private CommentDetailActivity.HeaderViewHolder target;

  @UiThread
  public CommentDetailActivity$HeaderViewHolder_ViewBinding(CommentDetailActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field in the quoted text when the id
    // is absent from source or the view has another type, so a header layout missing any of these
    // ten ids cannot be bound.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mIvPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mIvPraiseIcon'", ImageView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    target.mLlPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", AutoRelativeLayout.class);
    target.mReplyAl = Utils.findRequiredViewAsType(source, R.id.reply_al, "field 'mReplyAl'", AutoLinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mHeaderRoot = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'mHeaderRoot'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity.HeaderViewHolder target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    // Nulling each view reference lets the header views be collected while the holder object
    // itself stays alive.
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mIvPraiseIcon = null;
    target.mTvPraiseCount = null;
    target.mLlPraise = null;
    target.mReplyAl = null;
    target.mTvContent = null;
    target.mTvDate = null;
    target.mTvCourseName = null;
    target.mHeaderRoot = null;
  }
}
