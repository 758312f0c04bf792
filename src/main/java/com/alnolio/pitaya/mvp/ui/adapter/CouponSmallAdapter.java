/*
 * Binds each coupon to a compact list row showing its value, name, spending condition, validity
 * window and scope text. Amounts arrive in hundredths and times in seconds, so convert rescales
 * both before formatting.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import javax.inject.Inject;

public class CouponSmallAdapter extends BaseQuickAdapter<CouponResponse.Coupon, BaseViewHolder> {


    @Inject
    public CouponSmallAdapter() {
        super(R.layout.item_coupon_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResponse.Coupon item) {
        // Dividing by 100.0 yields a double, so a couponValue of 500 shows as "5.0". A null name
        // is replaced by a fixed fallback label.
        helper.setText(R.id.tv_coupon_money, item.couponValue / 100.0 + "")
                .setText(R.id.tv_growup_coupon, StringUtils.null2DefaultStr(item.couponName, "成长券"));
        // A zero limitPrice means there is no minimum spend, so the no-condition label replaces
        // the threshold text.
        if (item.limitPrice == 0) {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_no_condition));
        } else {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_condition, item.limitPrice / 100.0 + ""));
        }
        // Seconds are multiplied by 1000 for the date helper. A null startTime leaves the start
        // empty, while expireTime is always formatted.
        helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.label_coupon_use_time, item.startTime == null ? "" : DateUtils.getDateToString6(item.startTime * 1000), DateUtils.getDateToString6(item.expireTime * 1000)));

        helper.setText(R.id.tv_coupon_scope,item.applicability);
    }




}
