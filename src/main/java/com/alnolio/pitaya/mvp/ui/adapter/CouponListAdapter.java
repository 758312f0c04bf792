/*
 * Binds coupons to selectable rows, graying out the ones not enabled and drawing a selected or
 * unselected mark from item.selected. Amount, name, threshold and dates follow the same rules as
 * the other coupon list. The scope line only says whether the coupon can be combined with others.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import javax.inject.Inject;

/**
 * desc:优惠券新的样式
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponResponse.Coupon, BaseViewHolder> {

    private int flag;

    @Inject
    public CouponListAdapter() {
        super(R.layout.item_coupon_new);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponResponse.Coupon item) {
        // Both branches set the left image and all three text colours, so a recycled row never
        // keeps the other state's look.
        if (!item.enable) {
            helper.setBackgroundRes(R.id.iv_left, R.mipmap.sr_bg_coupon_left_gray);
            helper.setTextColor(R.id.tv_growup_coupon, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_coupon_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_coupon_scope, Color.parseColor("#999999"));

        } else {
            helper.setBackgroundRes(R.id.iv_left, R.mipmap.sr_bg_coupon_left);
            helper.setTextColor(R.id.tv_growup_coupon, Color.parseColor("#182734"));
            helper.setTextColor(R.id.tv_coupon_time, Color.parseColor("#182734"));
            helper.setTextColor(R.id.tv_coupon_scope, Color.parseColor("#182734"));
        }
        // Selection is only read here and never changed, so callers must update item.selected and
        // refresh the row.
        if (item.selected) {
            helper.setImageResource(R.id.iv_coupon, R.mipmap.icon_selected);
        } else {
            helper.setImageResource(R.id.iv_coupon, R.mipmap.icon_unselected);
        }
        // The cast binds before the division, so 1050 shows as 10.
        helper.setText(R.id.tv_coupon_money, (int) item.couponValue / 100 + "")
                .setText(R.id.tv_growup_coupon, StringUtils.null2DefaultStr(item.couponName, "成长券"));

        if (item.limitPrice == 0) {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_no_condition));
        } else {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_condition, (int) item.limitPrice / 100 + ""));
        }
        // A null startTime leaves the previous date text on a recycled row. Otherwise expireTime
        // must be non-null.
        if (item.startTime != null) {
            helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.label_coupon_use_scope,
                    DateUtils.getDateToString7(item.startTime * 1000), DateUtils.getDateToString7(item.expireTime * 1000)));
        }
        //适用范围

        if (null != item.canSuperposition && item.canSuperposition == 1) {
            // Only a canSuperposition of exactly 1 reads as combinable. Null, 0 or any other value
            // gives the not-combinable text.
            helper.setText(R.id.tv_coupon_scope, "可叠加使用");
        } else {
            helper.setText(R.id.tv_coupon_scope, "不可与其它成长券叠加使用");
        }
    }
}
