/*
 * Binds vote rows: the title, a time label that is either unlimited or a start–end range depending
 * on questionnaireTimeType, a count of participants, and a total or visibility label chosen from
 * target. The row at the last data index hides its divider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;

import javax.inject.Inject;

/**
 * 投票列表Adapter
 */
public class VoteAdapter extends BaseQuickAdapter<SurveyTaskResponse.SurveyListBean, BaseViewHolder> {
    @Inject
    public VoteAdapter() {
        super(R.layout.study_item_vote);
    }

    @Override
    protected void convert(BaseViewHolder holder, SurveyTaskResponse.SurveyListBean voteTaskBean) {
        // With 4 rows, only position 3 has its divider set GONE.
        if (holder.getLayoutPosition() == (mData.size() - 1)) {
            holder.setGone(R.id.view_divider, false);
        } else {
            holder.setGone(R.id.view_divider, true);
        }
        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(voteTaskBean.title));
        // A null questionnaireTimeType does not match "NO", so it shows the range, with each end
        // formatted as MM.dd HH:mm.
        if ("NO".equals(voteTaskBean.questionnaireTimeType)) {
            holder.setText(R.id.tv_time, "不限");
        } else {
            holder.setText(R.id.tv_time, TimeUtils.getFormatTime(Long.valueOf(voteTaskBean.startTime), "MM.dd HH:mm") + " ~ " + TimeUtils.getFormatTime(Long.valueOf(voteTaskBean.endTime), "MM.dd HH:mm"));
        }
        // 已参与人数、共N人，逻辑与测试列表一致
        holder.setText(R.id.tv_test_count, voteTaskBean.takeQuestionnaireNum + "人已参与" + "/");
        // For example, takeQuestionnaireNum 7 with APPOINT and a total of 20 shows "7人已参与/" and
        // "共20人". A null or unrecognised target shows 对企业公开.
        if ("APPOINT".equals(voteTaskBean.target)) {
            holder.setText(R.id.tv_test_total_count, "共" + voteTaskBean.totalQuestionnaireNum + "人");
        } else if ("NO".equals(voteTaskBean.target)) {
            holder.setText(R.id.tv_test_total_count, "不限");
        } else {
            holder.setText(R.id.tv_test_total_count, "对企业公开");
        }
    }

}
