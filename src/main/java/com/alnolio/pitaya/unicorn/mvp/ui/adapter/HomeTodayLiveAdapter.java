/*
 * Binds today's live courses to study_item_today_live: a cover image through GlideArms, an overlay
 * title shown only on default covers, the course name, a date and time line, and the teacher
 * names. The divider is hidden on the last row. The injected ImageLoader is not read in convert.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TeacherInfoBean;

import javax.inject.Inject;

public class HomeTodayLiveAdapter extends BaseQuickAdapter<LiveCourseBean.LiveCourseInnerBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HomeTodayLiveAdapter() {
        super(R.layout.study_item_today_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseBean.LiveCourseInnerBean item) {

        // setGone with false hides the divider, so only the row whose layout position equals
        // mData.size() - 1 loses it; with 4 items that is position 3.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }

        // The overlay title is cleared first, so a recycled row whose new cover is not a default
        // cover, or that has no cover, never keeps the previous course name.
        helper.setText(R.id.tv_course_cover_title, "");
        if (item.cover != null) {
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.cover.coverUrl))
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into((ImageView) helper.getView(R.id.iv_course_cover));

            //默认封面 显示课程名称
            if (item.cover.isDefault != null && item.cover.isDefault == 1) {
                // The cover title is set only for default covers. Other covers show an empty
                // title.
                helper.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(item.courseName));
            }
        } else {
            // With no cover object, any pending load for this recycled view is cancelled and its
            // image is cleared.
            GlideArms.with(mContext).clear((ImageView) helper.getView(R.id.iv_course_cover));
        }

        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName));

        // The day part and the start time both come from startTime, so a course that runs past
        // midnight shows only its starting day.
        helper.setText(R.id.tv_course_time, TimeUtils.getMonthDayStr(item.startTime) + " | " + TimeUtils
                .getHourMinStr(item.startTime) + " - " + TimeUtils.getHourMinStr(item.endTime));

        // Every name gets a trailing space: teachers A and B give "导师:A B ". With no teachers, the
        // text is cleared.
        if (item.teacherList != null && item.teacherList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (TeacherInfoBean teacher : item.teacherList) {
                sb.append(teacher.teacherName).append(" ");
            }
            helper.setText(R.id.tv_course_teacher, "导师:" + StringUtils.null2EmptyStr(sb.toString()));
        } else {
            helper.setText(R.id.tv_course_teacher, "");
        }

    }
}
