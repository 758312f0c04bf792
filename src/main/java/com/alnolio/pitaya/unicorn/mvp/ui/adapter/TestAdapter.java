/*
 * Binds exam rows: the name, a start–end time range, a status icon chosen from taskStatus, a count
 * of people who have taken the exam, and a total label chosen by target. The row at the last data
 * index hides its divider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;

import javax.inject.Inject;

/**
 *  测试list adapter
 */
public class TestAdapter extends BaseQuickAdapter<TestTaskBean, BaseViewHolder> {

    @Inject
    public TestAdapter() {
        super(R.layout.study_item_test);
    }

    @Override
    protected void convert(BaseViewHolder holder, TestTaskBean taskBean) {
        // The last data index gets its divider GONE, and every earlier row shows it.
        if (holder.getLayoutPosition() == (mData.size() - 1)) {
            holder.setGone(R.id.view_divider, false);
        } else {
            holder.setGone(R.id.view_divider, true);
        }
        holder.setText(R.id.tv_test_title, StringUtils.null2EmptyStr(taskBean.name));
        // This list has no "unlimited" case: the time range is always formatted, with MM.dd HH:mm
        // on each side of " ~ ".
        holder.setText(R.id.tv_test_time, TimeUtils.getFormatTime(Long.valueOf(taskBean.startTime), "MM.dd HH:mm") + " ~ " + TimeUtils.getFormatTime(Long.valueOf(taskBean.endTime), "MM.dd HH:mm"));
        // Because the constant comes first, a null taskStatus falls through to the last branch,
        // which clears the icon.
        if ("DO".equals(taskBean.taskStatus)) {
            //已答
            holder.setBackgroundRes(R.id.iv_test_status, R.mipmap.study_icon_tested);
        } else if ("OVERDUE".equals(taskBean.taskStatus)) {
            //过期
            holder.setBackgroundRes(R.id.iv_test_status, R.mipmap.study_icon_expire);
        } else {
            //待答、进行中不显示状态icon
            holder.setBackgroundRes(R.id.iv_test_status, 0);
        }
        //已参考人数、共N人
        holder.setText(R.id.tv_test_count, taskBean.takeExamNum + "人已参考" + "/");
        // APPOINT shows 共N人 using totalExamNum, NO shows 不限, and any other value, including null,
        // shows 对企业公开. For example, takeExamNum 12 with APPOINT and a totalExamNum of 30 shows
        // "12人已参考/" and "共30人".
        if ("APPOINT".equals(taskBean.target)) {
            holder.setText(R.id.tv_test_total_count, "共" + taskBean.totalExamNum + "人");
        } else if ("NO".equals(taskBean.target)) {
            holder.setText(R.id.tv_test_total_count, "不限");
        } else {
            holder.setText(R.id.tv_test_total_count, "对企业公开");
        }

    }
}
