/*
 * Binds each LessonHourBean to an item_lesson_intro_view row showing its 1-based position (layout
 * position 0 shows "1"), lesson name and rate.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

@PerActivity
public class LessonIntroAdapter extends BaseQuickAdapter<LessonHourBean, BaseViewHolder> {

    @Inject
    public LessonIntroAdapter() {
        super(R.layout.item_lesson_intro_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonHourBean lessonBean) {
        holder.setText(R.id.tv_lesson_position_panel, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_lesson_name_panel, lessonBean.lessonName);
        holder.setText(R.id.tv_lesson_rate,lessonBean.rate);
    }
}
