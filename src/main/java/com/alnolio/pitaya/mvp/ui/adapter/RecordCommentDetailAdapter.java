/*
 * Binds one reply in a comment's detail list: avatar, nickname, publish date and content, with no
 * click targets registered. When getBaseNickname names another user, the content is prefixed with
 * that name and the prefix is colored. Otherwise the content is shown as it is.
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
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class RecordCommentDetailAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {
    /**
     * Read once at construction; its year decides whether publish dates include the year.
     */
    private Calendar mCalendar = Calendar.getInstance();

    @Inject
    public RecordCommentDetailAdapter() {
        super(R.layout.study_item_platform_course_comment_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {
        if (item.userAvatar != null) {
            GlideArms.with(mContext)
                    .load(item.userAvatar)
                    .placeholder(R.mipmap.w_default_yellow)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            // Clears any in-flight load on the recycled view, so a previous row's avatar cannot
            // replace the default image.
            GlideArms.with(mContext).clear(helper.getView(R.id.iv_user_cover));
            helper.setImageResource(R.id.iv_user_cover, R.mipmap.w_default_yellow);
        }
        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.getNickname()));

        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(Long.valueOf(item.createTime), Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(Long.valueOf(item.createTime), "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(Long.valueOf(item.createTime), "yyyy-MM-dd"));
        }

        // isEmpty treats both a null and an empty base nickname as no reply target.
        if (TextUtils.isEmpty(item.getBaseNickname())) {
            helper.setText(R.id.tv_content, String.valueOf(item.content));
        } else {
            // Example: base nickname "Tom" and content "hi" give "回复@Tom:hi". "@" is at index 2
            // and the first ":" is at 6, so the span covers 2 up to 7 and colors "@Tom:". A colon
            // inside the nickname ends the color at that colon, because indexOf returns the first
            // match.
            String target = "回复@" + item.getBaseNickname() + ":" + item.content;
            SpannableStringBuilder builder = new SpannableStringBuilder(target);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff6602"));
            // EXCLUSIVE_INCLUSIVE lets text inserted right after the colon take the color, but not
            // text inserted before "@".
            builder.setSpan(redSpan, target.indexOf("@"), target.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            helper.setText(R.id.tv_content, builder);
        }
    }

}
