/*
 * Shows each answer option as its tag and text. An option whose check flag is true gets an orange
 * circle with white tag text, and any other option gets a gray circle with grey text.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QuestionBean;

import javax.inject.Inject;

public class CourseQuestionAdapter extends BaseQuickAdapter<QuestionBean.QuestionOption, BaseViewHolder> {

    @Inject
    public CourseQuestionAdapter() {
        super(R.layout.item_course_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.QuestionOption item) {
        helper.setText(R.id.tv_options, item.tag)
                .setText(R.id.tv_options_des, item.context);
        // Both branches set the background and the colour, so a recycled row never keeps the
        // previous option's highlight.
        if (item.check) {
            helper.setBackgroundRes(R.id.tv_options, R.drawable.shape_circle_orange)
                    .setTextColor(R.id.tv_options, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_options, R.drawable.shape_circle_gray)
                    .setTextColor(R.id.tv_options, mContext.getResources().getColor(R.color.color666666));
        }
    }
}
