/*
 * Binds each clock-in record to a row showing its day and its study time in minutes.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import javax.inject.Inject;

/**
 * 打卡记录的一行：日期与当天学习分钟数
 */
public class ClockHistoryAdapter extends BaseQuickAdapter<ClockHistoryResponse.ClockBean, BaseViewHolder> {

    @Inject
    public ClockHistoryAdapter() {
        super(R.layout.item_clock_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockHistoryResponse.ClockBean item) {
        helper.setText(R.id.tv_date, item.day)
                .setText(R.id.tv_study_time, "学习" + item.duration / 60 + "分钟");
    }
}
