/*
 * Binds reply rows under a course comment, with avatar, name, publish time and content. When
 * toName is set the content is prefixed with a reply marker and the "@name:" part is colored
 * orange. Avatar fallback and the same-year date rule match PlatformCommentAdapter, using a
 * Calendar taken when the adapter is built.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class PlatformCommentDetailAdapter extends BaseQuickAdapter<PlatformCourseCommentResponse.CommentBean,
        BaseViewHolder> {

    private Calendar mCalendar;
    @Inject
    public PlatformCommentDetailAdapter() {
        super(R.layout.study_item_platform_course_comment_detail);
        mCalendar = Calendar.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformCourseCommentResponse.CommentBean item) {
        if (item.memberAvatar != null){
            GlideArms.with(mContext)
                    .load(item.memberAvatar.url)
                    .placeholder(R.mipmap.w_default_yellow)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            // Cancels any pending load into a recycled view before setting the placeholder, so an
            // old avatar cannot appear later.
            ImageView cover = helper.getView(R.id.iv_user_cover);
            GlideArms.with(mContext).clear(cover);
            cover.setImageResource(R.mipmap.w_default_yellow);
        }
        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.memberName));
        // Dates in the year the adapter was built drop the year, e.g. "03-14". Other years keep
        // it.
        if (mCalendar.get(Calendar.YEAR) ==
                TimeUtils.getFormatField(Long.valueOf(item.createTime), Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time,
                    TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time,
                    TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "yyyy-MM-dd"));
        }
        if(TextUtils.isEmpty(item.toName)){
            helper.setText(R.id.tv_content,String.valueOf(item.content));
        }else{
            // For toName "ab" and content "hi" the text is "回复@ab:hi". '@' is at index 2 and the
            // first ':' at 5, so indices 2 to 6 color "@ab:". A ':' inside toName would end the
            // span early.
            String line="回复@"+item.toName+":"+item.content;
            Spannable span = new SpannableStringBuilder(line);
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the colon take on the color
            // too.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6602")),
                    line.indexOf("@"),
                    line.indexOf(":")+1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_content,span);
        }

    }
}
