/*
 * Binds each comment in a course's reply list into one row: avatar, nickname, content, publish
 * date, praise and reply counts, and praise state. The praise area is registered as a child click
 * target, so taps reach whatever child click listener the owner sets on the adapter. The adapter
 * itself changes no data. Publish dates are compared with the year held in mCalendar, which is
 * filled once when the adapter is built.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 录播课程回复列表
 */

public class RecordCommentAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {
    /**
     * Read at construction and never refreshed, so the current year used for date formatting is
     * the year the adapter was created in.
     */
    private Calendar mCalendar = Calendar.getInstance();

    @Inject
    public RecordCommentAdapter() {
        super(R.layout.study_item_platform_course_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {
        // Adapter position plus one equals the item count only for the last row, which hides its
        // divider (setGone false means GONE). Every other row shows it, and both cases are set
        // because rows are recycled.
        if ((helper.getAdapterPosition() + 1) == getItemCount()) {
            helper.setGone(R.id.bottom_line, false);
        } else {
            helper.setGone(R.id.bottom_line, true);
        }
        // For a null avatar, any pending Glide request on the reused view is cleared before the
        // default image is set, so an earlier row's avatar cannot land there later.
        if (item.userAvatar != null) {
            GlideArms.with(mContext)
                    .load(item.userAvatar)
                    .placeholder(R.mipmap.w_default_yellow)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            GlideArms.with(mContext).clear(helper.getView(R.id.iv_user_cover));
            helper.setImageResource(R.id.iv_user_cover, R.mipmap.w_default_yellow);
        }
        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.getNickname()))
                .setText(R.id.tv_content, item.content);
        // A comment from mCalendar's year shows month and day only (MM-dd); any other year adds
        // the year (yyyy-MM-dd).
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(Long.valueOf(item.createTime), Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(Long.valueOf(item.createTime), "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(Long.valueOf(item.createTime), "yyyy-MM-dd"));
        }

        // Null and zero both show the praise label instead of the number 0.
        if (item.approvalCount == null || item.approvalCount == 0) {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        } else {
            helper.setText(R.id.tv_praise_count, String.valueOf(item.approvalCount));
        }

        if (item.replyCount == null || item.replyCount == 0) {
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_reply));
        } else {
            helper.setText(R.id.tv_comment_count, String.valueOf(item.replyCount));
        }

        // Only the value 1 counts as praised; null or any other value gives the normal icon and
        // grey text.
        if (item.isApproval != null && item.isApproval == 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.colorFF6602));
        } else {
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.color999999));
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_normal);
        }

        helper.addOnClickListener(R.id.ll_praise);
    }

}
