/*
 * Binds replies on a comment detail screen, styled like the top-level list. Each reply's parentId
 * is compared with the parentId given through setParentId. A matching reply shows its plain
 * content. Otherwise, when both member infos exist, the content is prefixed with a reply marker
 * and the target member's name, and that name part is colored orange. Dates drop the year for the
 * current year.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import java.util.Calendar;

import javax.inject.Inject;

public class MicroSecondCommentAdapter extends BaseQuickAdapter<MicroCommentBean.ListBean, BaseViewHolder> {

    private Calendar mCalendar;
    /**
     * Null until setParentId is called. Then equals always returns false, so every reply with both
     * member infos gets the prefix.
     */
    private String parentId;

    @Inject
    public MicroSecondCommentAdapter() {
        super(R.layout.study_item_platform_course_comment_detail);
            this.mCalendar = Calendar.getInstance();
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroCommentBean.ListBean item) {
        // With no avatar url the view is left as is, so a recycled holder shows the previous
        // avatar.
        if (item.memberInfo != null && item.memberInfo.avatar != null && item.memberInfo.avatar.url != null) {
            GlideArms.with(mContext).load(item.memberInfo.avatar.url)
                    .placeholder(R.mipmap.w_default_yellow)//放上本地图片占位图
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        }
        if (item.memberInfo != null && item.memberInfo.memberName != null) {
            helper.setText(R.id.tv_user_name, item.memberInfo.memberName);
        }
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(item.createTime, Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "yyyy-MM-dd"));
        }
        // The prefix needs both byMemberInfo and memberInfo. Without either, the content is shown
        // plain.
        if (item.byMemberInfo != null && item.memberInfo != null) {
            if (item.parentId.equals(parentId)) {
                helper.setText(R.id.tv_content, item.content);
            } else {
                String msg = "回复@" + item.byMemberInfo.memberName + ":" + item.content;
                SpannableStringBuilder style = new SpannableStringBuilder(msg);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff6602"));
                // The color runs from the first '@' through the first ':' inclusive. Example:
                // target name "Ann" and content "hi" put '@' at index 2 and ':' at 6, so indices 2
                // to 6, "@Ann:", are colored.
                style.setSpan(foregroundColorSpan, msg.indexOf("@"), msg.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_content, style);
            }
        } else {
            helper.setText(R.id.tv_content, item.content);
        }
    }

}
