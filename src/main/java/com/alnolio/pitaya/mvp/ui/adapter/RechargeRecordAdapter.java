/*
 * Formats each recharge history entry into a row. The coin and price amounts are divided by 100
 * and shown with two decimals, and the creation time is turned into a date string.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * 充值记录行：到账学币、支付金额和充值时间（金额单位：分，时间单位：秒）
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<RechrageRecordResponse.OrderHistory, BaseViewHolder> {
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");

    @Inject
    public RechargeRecordAdapter() {
        super(R.layout.item_recharge_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechrageRecordResponse.OrderHistory item) {
        // For example, a depositCoin of 1250 shows +12.50 and a payPrice of 990 shows ￥9.90.
        // createTime, in seconds, is multiplied by 1000L, which also forces long arithmetic.
        helper.setText(R.id.tv_recharge_coin, "+" + mFormat.format(item.depositCoin / 100d))
                .setText(R.id.tv_recharge_money, "￥" + mFormat.format(item.payPrice / 100d))
                .setText(R.id.tv_recharge_time, DateUtils.getDateToString(item.createTime * 1000L));
    }
}
