/*
 * Binds each main course on the home page as a row with a cover, title, teacher and study
 * percentage, and hides the divider on the last row. When a row has no cover object, Glide is
 * cleared and a placeholder is shown.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import javax.inject.Inject;

/**
 * The home page's main courses: cover, name, teacher and how far the member got.
 */
public class HomeWaitStudyAdapter extends BaseQuickAdapter<CourseInfoBean, BaseViewHolder> {

    @Inject
    public HomeWaitStudyAdapter() {
        super(R.layout.study_item_wait_study);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean item) {
        // Only the last row hides its divider.
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != mData.size() - 1);
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName));
        helper.setText(R.id.tv_course_teacher, StringUtils.null2EmptyStr(item.teacherName));
        // A null progress shows as 0; a value of 45 renders as 已学习45%. The value is not clamped,
        // so anything above 100 shows as given.
        int progress = item.studyProgress == null ? 0 : item.studyProgress;
        helper.setText(R.id.tv_course_progress, "已学习" + progress + "%");
        // A cover object with a null url still takes this branch and loads an empty string; only a
        // missing cover object reaches the clear-and-placeholder path.
        if (item.cover != null) {
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.cover.coverUrl))
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into((ImageView) helper.getView(R.id.iv_course_cover));
        } else {
            // The clear cancels any earlier load into this recycled view, so another course's
            // cover cannot replace the placeholder afterwards.
            GlideArms.with(mContext).clear(helper.getView(R.id.iv_course_cover));
            helper.setImageResource(R.id.iv_course_cover, R.mipmap.public_rect_load_bg);
        }
    }
}
