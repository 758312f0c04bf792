/*
 * Binds each company notice as a row showing its title and its start time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import javax.inject.Inject;

/**
 * 企业通知行：标题和发布时间
 */
public class CompanyNoticeListAdapter extends BaseQuickAdapter<CompanyNoticeResponse.NoticeListBean, BaseViewHolder> {

    @Inject
    public CompanyNoticeListAdapter() {
        super(R.layout.item_company_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNoticeResponse.NoticeListBean item) {
        helper.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));
        // A null startTime yields an empty label and never reaches the formatter; otherwise the
        // time is shown as year.month.day hour:minute, for example 2020.03.05 14:30.
        helper.setText(R.id.tv_time, item.startTime == null ? "" : TimeUtils.getFormatTime(item.startTime, "yyyy.MM.dd HH:mm"));
    }
}
