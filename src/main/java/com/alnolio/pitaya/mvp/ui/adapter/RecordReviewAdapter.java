/*
 * Binds one review row for recorded-course comments: nickname, content, praise and reply counts,
 * praise state and avatar. The reply area and the praise area are both registered as child click
 * targets, so the owning screen handles both through the adapter's child click listener. Dagger
 * scopes the injected instance to the fragment component.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import javax.inject.Inject;

@FragmentScope
public class RecordReviewAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {
    @Inject
    public RecordReviewAdapter() {
        super(R.layout.study_item_record_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {
        helper.setText(R.id.tv_comment_name, StringUtils.null2EmptyStr(item.getNickname()))
                .setText(R.id.tv_comment_content, item.content);

        // Null or zero falls back to the praise label, so no row reads 0.
        if (item.approvalCount == null || item.approvalCount == 0) {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        } else {
            helper.setText(R.id.tv_praise_count, "" + item.approvalCount);
        }

        if (item.replyCount == null || item.replyCount == 0) {
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_reply));
        } else {
            helper.setText(R.id.tv_comment_count, "" + item.replyCount);
        }

        // Only isApproval equal to 1 selects the highlighted icon and orange text; null and every
        // other value fall back to grey.
        if (item.isApproval != null && item.isApproval == 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.study_ic_praise_selected);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#FF6602"));
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.study_ic_praise_unselected);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#8F8F8F"));
        }

        // override(Target.SIZE_ORIGINAL) asks Glide to decode the avatar at its own pixel size
        // rather than the view's size.
        GlideArms.with(mContext)
                .load(item.userAvatar)
                .placeholder(R.mipmap.w_default_yellow)
                .override(Target.SIZE_ORIGINAL)
                .into((ImageView) helper.getView(R.id.iv_comment_avator));
        helper.addOnClickListener(R.id.ll_reply_comment)
                .addOnClickListener(R.id.ll_praise);

    }

}
