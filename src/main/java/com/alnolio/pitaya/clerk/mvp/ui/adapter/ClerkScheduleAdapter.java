/*
 * Fills item_schedule_course rows with a lesson's name, class time and teacher. The tips label
 * shows either a course-ended text or the schedule tips text, chosen by one expired flag shared by
 * all rows. The tips view is registered as a child click target, so taps on it reach the adapter's
 * child-click listener.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.ScheduleBean;

import javax.inject.Inject;

public class ClerkScheduleAdapter extends BaseQuickAdapter<ScheduleBean.LessonListBean, BaseViewHolder> {


    /**
     * Set through setExpired and read on every bind; it applies to the whole list, and rows
     * already on screen change only when they are rebound.
     */
    private boolean isExpired;

    @Inject
    public ClerkScheduleAdapter() {
        super(R.layout.item_schedule_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean.LessonListBean item) {
        helper.setText(R.id.tv_schedule_course_name, item.lessonName)
                .setText(R.id.tv_schedule_course_time, item.classTime)
                .setText(R.id.tv_schedule_teacher_name, item.teacherName)
                .addOnClickListener(R.id.tv_schedule_tips);
        if (isExpired) {
            helper.setText(R.id.tv_schedule_tips, ArmsUtils.getString(GlobalContext.getContext(), R.string.label_course_end));
        } else {
            helper.setText(R.id.tv_schedule_tips, ArmsUtils.getString(GlobalContext.getContext(), R.string.label_schedule_tips));
        }
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }
}
