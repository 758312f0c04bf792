/*
 * Binds each question of a sharing template as a row showing a 1-based number and the question's
 * title.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceQuestionBean;

import javax.inject.Inject;

/**
 * The questions of a sharing template, numbered from 1.
 */
public class ExperienceQuestionAdapter extends BaseQuickAdapter<ExprienceQuestionBean, BaseViewHolder> {

    @Inject
    public ExperienceQuestionAdapter() {
        super(R.layout.item_experience_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExprienceQuestionBean item) {
        // The number comes from the row's layout position: position 0 shows "1" and position 4
        // shows "5", so it follows list order, not any id in the data.
        helper.setText(R.id.tv_index, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_question_title, StringUtils.null2EmptyStr(item.questionTitle));
    }
}
