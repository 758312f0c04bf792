/*
 * Binds course comments into rows showing avatar, name, text, star rating, publish time, like
 * count and reply count. When a count is zero a label string is shown instead of the number, and
 * the liked flag swaps the praise icon and its text color. mCalendar is read once at construction
 * and used to decide whether a date needs its year. Only ll_praise is registered as a child click
 * target.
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
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class PlatformCommentAdapter extends BaseQuickAdapter<PlatformCourseCommentResponse.CommentBean, BaseViewHolder> {

    /**
     * Captured in the constructor, so the "current year" is the year the adapter was created.
     */
    private Calendar mCalendar;

    @Inject
    public PlatformCommentAdapter() {
        super(R.layout.study_item_platform_course_comment);
        mCalendar = Calendar.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformCourseCommentResponse.CommentBean item) {
        // The last row in the list hides its bottom divider, and every other row shows it.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.setGone(R.id.bottom_line, false);
        } else {
            helper.setGone(R.id.bottom_line, true);
        }
        // With no avatar, the image view shows the placeholder.
        if (item.memberAvatar != null){
            GlideArms.with(mContext)
                    .load(item.memberAvatar.url)
                    .placeholder(R.mipmap.w_default_yellow)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            // Clearing first stops an earlier Glide load from a recycled row from replacing the
            // placeholder.
            GlideArms.with(mContext).clear(helper.getView(R.id.iv_user_cover));
            helper.setImageResource(R.id.iv_user_cover, R.mipmap.w_default_yellow);
        }
        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.memberName))
                .setText(R.id.tv_content, item.content)
                .setRating(R.id.rb_score, item.star, 5);
        // A comment from the current year shows as "MM-dd", an older one as "yyyy-MM-dd".
        // createTime is parsed as a long millisecond value, so a non-numeric string throws.
        if (mCalendar.get(Calendar.YEAR) ==
                TimeUtils.getFormatField(Long.valueOf(item.createTime), Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "yyyy-MM-dd"));
        }
        // A like count of 0 shows the praise label text instead of "0".
        if(item.likeNumber!=0){
            helper.setText(R.id.tv_praise_count,String.valueOf(item.likeNumber));
        }else {
            helper.setText(R.id.tv_praise_count,
                    mContext.getString(R.string.label_praise));
        }
        // Likewise, zero replies shows the reply label instead of "0".
        if(item.commentCount!=0){
            helper.setText(R.id.tv_comment_count, String.valueOf(item.commentCount));
        }else {
            helper.setText(R.id.tv_comment_count,
                    mContext.getString(R.string.label_reply));
        }
        // A liked comment gets the selected icon and the orange text color, and others get the
        // normal icon and grey.
        if(item.like){
            helper.setImageResource(R.id.iv_praise_icon,R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext,R.color.colorFF6602));
        }else {
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext,R.color.color999999));
            helper.setImageResource(R.id.iv_praise_icon,R.mipmap.w_dianzan_normal);
        }
        helper.addOnClickListener(R.id.ll_praise);
    }
}
