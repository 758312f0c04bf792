/*
 * Renders each questionnaire entry of a CompanyNoticeResponse as a study_item_question row with
 * its title, time window, participation count and target audience. Only the last row hides its
 * divider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import javax.inject.Inject;

public class QuestionAdapter extends BaseQuickAdapter<CompanyNoticeResponse.NoticeListBean, BaseViewHolder> {

    @Inject
    public QuestionAdapter() {
        super(R.layout.study_item_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNoticeResponse.NoticeListBean item) {
        // The divider is hidden only when the layout position equals the last data index, so with
        // 5 items only position 4 hides it. Every other row turns it back on.
        if (helper.getLayoutPosition() == (mData.size() - 1)) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }
        helper.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));
        // A questionnaireTimeType of NO shows 不限. Any other value, null included, shows startTime
        // and endTime as MM.dd HH:mm joined by ~.
        if ("NO".equals(item.questionnaireTimeType)) {
            helper.setText(R.id.tv_time, "不限");
        } else {
            helper.setText(R.id.tv_time, TimeUtils.getFormatTime(item.startTime, "MM.dd HH:mm") + " ~ " + TimeUtils.getFormatTime(item.endTime, "MM.dd HH:mm"));
        }
        helper.setText(R.id.tv_test_count, item.takeQuestionnaireNum + "人已参与/");
        // APPOINT shows the total count, for example 共30人, and NO shows 不限. Any other target, null
        // included, shows 对企业公开.
        if ("APPOINT".equals(item.target)) {
            helper.setText(R.id.tv_test_total_count, "共" + item.totalQuestionnaireNum + "人");
        } else {
            if ("NO".equals(item.target)) {
                helper.setText(R.id.tv_test_total_count, "不限");
            } else {
                helper.setText(R.id.tv_test_total_count, "对企业公开");
            }

        }
    }
}
