/*
 * Binds coupons to the compact item_coupon_small row with the same amount, condition, validity and
 * scope text as CouponAdapter, but with no background or color changes by state.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

/**
 * @Desc 优惠券精简适配器
 */
public class CouponSmallAdapter extends BaseQuickAdapter<CouponResponse.Coupon,BaseViewHolder> {

    @Inject
    public CouponSmallAdapter(Context mContext) {
        super(R.layout.item_coupon_small);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResponse.Coupon item) {

        // 具体金额只显示元
        helper.setText(R.id.tv_coupon_money,""+item.couponPrice/100.0);

        // Amounts are divided by 100.0, so 300 appears as 3.0. A zero minPrice selects the
        // no-condition label instead of a formatted threshold.
        if(item.minPrice == 0.00){
            helper.setText(R.id.tv_use_condition,mContext.getString(R.string.label_coupon_no_condition));
        }else{
            helper.setText(R.id.tv_use_condition,mContext.getString(R.string.label_coupon_condition,""+item.minPrice/100.0));
        }

        helper.setText(R.id.tv_coupon_time,mContext.getString(R.string.label_coupon_use_time,item.createTime,item.expireTime));

        helper.setText(R.id.tv_coupon_scope,item.applicability);

    }

}
