/*
 * Fills each row of a list with one finished order: a cover image loaded by Glide, the order code,
 * course name, creation time and the amount paid. The Context given to the constructor is the one
 * Glide uses in convert.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.network.response.pay.PayFinishResponse;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class PayFinishAdapter extends BaseQuickAdapter<PayFinishResponse.PayFinishBean, BaseViewHolder> {

    @Inject
    public PayFinishAdapter(Context mContext) {
        // Every row inflates item_order_finish, so each view id used in convert must exist in that
        // layout.
        super(R.layout.item_order_finish);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayFinishResponse.PayFinishBean item) {
        Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_order_cover));
        helper.setText(R.id.tv_order_num, "订单号 " + item.getOrderCode())
        .setText(R.id.tv_order_title, item.getCourseName())
        .setText(R.id.tv_order_time, "下单时间：" + item.getCreateTime());
        // The pay type picks the amount format: with isWexinPay true a total of 30 shows as "￥
        // 30", otherwise as "30R币".
        if (item.isWexinPay()){
            helper.setText(R.id.tv_pay_account, "￥ " + item.getTotalPay());
        }else{
            helper.setText(R.id.tv_pay_account, item.getTotalPay() + "R币");
        }
    }
}
