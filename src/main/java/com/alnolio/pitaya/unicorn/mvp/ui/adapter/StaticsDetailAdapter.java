/*
 * Lists log entries. Each row shows a label for its log type and its creation time formatted as
 * yyyy-MM-dd. The label comes from a switch over the four LogListResult type constants.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;

import javax.inject.Inject;

public class StaticsDetailAdapter extends BaseQuickAdapter<LogListResult.LogListBean, BaseViewHolder> {

    @Inject
    public StaticsDetailAdapter() {
        super(R.layout.item_statics_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogListResult.LogListBean item) {
        // Starting empty means a logType that matches none of the four constants gives a blank
        // title, not a recycled row's old label.
        String typeName = "";
        // 1.日报 2.周报 3.月报 4.拜访记录
        switch (item.logType) {
            case LogListResult.LOG_TYPE_DAY:
                typeName = "日报";
                break;
            case LogListResult.LOG_TYPE_WEEK:
                typeName = "周报";
                break;
            case LogListResult.LOG_TYPE_MONTH:
                typeName = "月报";
                break;
            case LogListResult.LOG_TYPE_VISIT:
                typeName = "拜访记录";
                break;
        }
        // The title and the date are set in one chained call, because each setter returns the
        // holder.
        helper.setText(R.id.tv_title,typeName)
                .setText(R.id.tv_time, TimeUtils.getFormatTimeMilli(item.createTime,"yyyy-MM-dd"));
    }
}
