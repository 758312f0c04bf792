/*
 * Shows each retraining course as a row with a title, a class time range and an address. Begin and
 * end times are multiplied by 1000, so they arrive in seconds. Both ends go through the same
 * DateUtils formatter and are joined with "-".
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import javax.inject.Inject;

public class RetrainHistoryListAdapter extends BaseQuickAdapter<ClassTableBean.HasClassBean.CoursesBean, BaseViewHolder> {
    @Inject
    public RetrainHistoryListAdapter() {
        super(R.layout.item_retrain_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTableBean.HasClassBean.CoursesBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, "上课时间:" + DateUtils.getDateToString7(item.getBeginTime() * 1000L) + "-" + DateUtils.getDateToString7(item.getEndTime() * 1000L))
                .setText(R.id.tv_address, "上课地址:" + item.getAddress());

    }
}
