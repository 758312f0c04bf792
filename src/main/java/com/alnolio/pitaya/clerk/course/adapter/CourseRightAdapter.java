/*
 * Binds schedule lessons to item_schedule_course rows with name, time and teacher, plus a tips
 * label whose text depends on one expired flag shared by the whole list. The tips view also
 * reports clicks through the base adapter's child-click mechanism.
 */
package com.alnolio.pitaya.clerk.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.clerk.ScheduleBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class CourseRightAdapter extends BaseQuickAdapter<ScheduleBean.LessonListBean, BaseViewHolder> {
  /**
   * Applies to every row; setExpired does not rebind rows already on screen, so a change shows
   * only after those rows are bound again.
   */
  private boolean isExpired;

  @Inject
  public CourseRightAdapter() {
    super(R.layout.item_schedule_course);
  }

  @Override
  protected void convert(BaseViewHolder helper, ScheduleBean.LessonListBean item) {
    // addOnClickListener registers the tips view for child clicks; the handler itself is set on
    // the adapter elsewhere.
    helper.setText(R.id.tv_schedule_course_name, item.lessonName)
        .setText(R.id.tv_schedule_course_time, item.classTime)
        .setText(R.id.tv_schedule_teacher_name, item.teacherName)
        .addOnClickListener(R.id.tv_schedule_tips);

    // When expired, the tips view shows the course-ended label; otherwise it shows the schedule
    // tips label.
    if (isExpired) {
      helper.setText(R.id.tv_schedule_tips,
          ResUtils.getString(R.string.label_course_end));
    } else {
      helper.setText(R.id.tv_schedule_tips,
          ResUtils.getString(R.string.label_schedule_tips));
    }
  }

  public void setExpired(boolean expired) {
    isExpired = expired;
  }
}
