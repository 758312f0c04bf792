/*
 * Binds audio lessons to rows that show a two-digit index, the teacher, the lesson name and the
 * duration of the first play file. On the selected row an icon replaces the index.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;

import javax.inject.Inject;

public class CourseAudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {


    @Inject
    public CourseAudioAdapter() {
        super(R.layout.item_course_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        int position = helper.getAdapterPosition();
        // The adapter position is used unchanged, so 3 becomes "03" through the zero prefix and 12
        // stays "12".
        if (position > 9) {
            helper.setText(R.id.circle_tv_view, position + "");
        } else {
            helper.setText(R.id.circle_tv_view, "0" + position);
        }
        helper.setText(R.id.tv_lesson_teacher_name,item.teacher.teacherName);
        // fileDuration is scaled by 1000 to milliseconds, and only the first entry of playInfoList
        // is read.
        helper.setText(R.id.tv_lesson_name,item.lessonName)
                .setText(R.id.tv_duration, TimeUtils.getMinSecond(item.playInfoList.get(0).fileDuration * 1000));

        // In this library, setGone(id, true) makes a view visible and false makes it GONE.
        if (item.isSelected) {
            helper.setGone(R.id.circle_iv, true);
            helper.setGone(R.id.circle_tv_view, false);
        } else {
            helper.setGone(R.id.circle_iv, false);
            helper.setGone(R.id.circle_tv_view, true);
        }
    }


}
