/*
 * Binds course comments: author, content, praise count or label, reply count, praised state,
 * circular avatar, and click hooks for praise and delete. The delete button stays hidden unless
 * setdeleteButton(false) is called, and even then it shows only on comments whose identityId
 * matches the cached current user. remove and add change the data list and send the matching
 * RecyclerView notification.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import javax.inject.Inject;

/**
 * 评论，课评
 */
@ActivityScope
public class CourseReviewAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {

    private boolean isHideDeleteButton = true;//是否隐藏删除按钮，默认隐藏

    @Inject
    public CourseReviewAdapter() {
        super(R.layout.item_course_detail_comment);
    }


    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {

        helper.setText(R.id.tv_comment_name, item.getNickname())
                .setText(R.id.tv_comment_content, item.content);

        // A null or zero count shows the praise label instead of "0".
        if (item.approvalCount == null || item.approvalCount == 0) {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        } else {
            helper.setText(R.id.tv_praise_count, item.approvalCount + "");
        }

        // With no replies, the reply word is appended to the time text. With replies, the count
        // goes in its own view and the time text ends at the separator.
        if (item.replyCount == null || item.replyCount == 0) {
            //隐藏评论回复数
            helper.setGone(R.id.tv_comment_count, false);
            helper.setText(R.id.tv_comment_time, item.commentTimeShow + " · " + "回复");

        } else {
            helper.setGone(R.id.tv_comment_count, true);
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_review_count, "" + item.replyCount));
            helper.setText(R.id.tv_comment_time, item.commentTimeShow + " · ");
        }

        // Only an isApproval of exactly 1 counts as praised: it gets the highlighted icon and
        // orange text, and every other case is grey.
        if (item.isApproval != null && item.isApproval == 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.icon_praise_h);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#FF6602"));
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.icon_praise_n);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#bcc1c3"));
        }

        // The avatar is loaded at its original size and cropped to a circle, with a placeholder
        // shown while it loads.
        GlideArms.with(mContext)
                .load(item.userAvatar)
                .placeholder(R.mipmap.w_default_yellow)
                .override(Target.SIZE_ORIGINAL)
                .transform(new CircleCrop())
                .into((ImageView) helper.getView(R.id.iv_comment_avator));

        // Taps on these views go to the adapter's child-click listener, which the host screen
        // supplies.
        helper.addOnClickListener(R.id.ll_praise)
                .addOnClickListener(R.id.tv_delete);

        if (isHideDeleteButton) {
            //隐藏删除按钮
            helper.setGone(R.id.tv_delete, false);
        } else {
            //显示删除按钮
            if (TextUtils.isEmpty(CurUserInfoCache.username)) {
                // An empty cached username means nobody is logged in, so no comment offers delete.
                helper.setGone(R.id.tv_delete, false);
            } else {
                // Only the comment whose identityId equals the cached one shows the delete button.
                if (CurUserInfoCache.identityId.equals(item.identityId)) {
                    helper.setGone(R.id.tv_delete, true);
                } else {
                    helper.setGone(R.id.tv_delete, false);
                }

            }

        }






    }

    public void setdeleteButton(boolean hide) {
        this.isHideDeleteButton = hide;
    }


    public void setPraiseAnim(int position) {
    }


    /**
     * position serves both as the data index and as the notified item position.
     */
    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }

    public void add(CourseIntroResponse.CommentBean comment) {
        if (comment != null) {
            getData().add(comment);
            // The notified position is the new last index shifted by the header count, so 3 items
            // after adding plus 1 header gives 3.
            notifyItemInserted(getData().size() - 1 + getHeaderLayoutCount());
        }

    }

}
