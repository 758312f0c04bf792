/*
 * Binds one course card: its name, its study progress as a percentage, a lock icon and the cover
 * image. The whole card is registered as a child click target, so taps reach the host through the
 * child click listener rather than the item click.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseMapInfoBean;

/**
 * The courses of one route, side by side: cover, name and progress; a course not yet open to the
 * member is marked locked.
 */
public class FunnelChildAdapter extends BaseQuickAdapter<CourseMapInfoBean, BaseViewHolder> {

    public FunnelChildAdapter() {
        super(R.layout.study_funnel_child_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMapInfoBean item) {
        helper.addOnClickListener(R.id.ll_course);
        helper.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(item.courseName));
        // A null progress shows 已学习0%.
        int progress = item.studyProgress == null ? 0 : item.studyProgress;
        helper.setText(R.id.tv_course_progress, "已学习" + progress + "%");
        // The lock shows when allowedStudyInfo is present with a status other than 0. A missing
        // info object counts as unlocked.
        helper.setGone(R.id.iv_lock, item.allowedStudyInfo != null && item.allowedStudyInfo.status != 0);
        if (item.cover != null) {
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.cover.coverUrl))
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into((ImageView) helper.getView(R.id.iv_course_cover));
        } else {
            // Clearing cancels any load still running on this recycled view, so an earlier row's
            // cover cannot replace the placeholder set next.
            GlideArms.with(mContext).clear(helper.getView(R.id.iv_course_cover));
            helper.setImageResource(R.id.iv_course_cover, R.mipmap.public_rect_load_bg);
        }
    }
}
