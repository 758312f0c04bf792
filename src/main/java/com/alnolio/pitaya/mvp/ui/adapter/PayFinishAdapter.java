/*
 * Binds completed orders: header text with time, order code, course count and state, then one
 * inflated child row per package with its cover, name and price. Amounts are stored in cents and
 * divided by 100 for display. The total depends on the pay type: pay types "WX" and "APPLE_PAY",
 * or a null type, show real payment in yuan, and any other type shows total minus coupon discounts
 * in R coins. Taps on delete and on the item parent reach the base adapter's child-click listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * @description: 已支付完成界面的适配器
 */
public class PayFinishAdapter extends BaseQuickAdapter<OrderListResponse.ListBean, BaseViewHolder> {
    /**
     * Both are overwritten on each bind and for each child row, so they only mean something during
     * convert.
     */
    private AutoLinearLayout mRoot;
    private PayOrderAdapter.ViewHolder mVH;
    /**
     * Cents to yuan: 12345 cents shows as 123.45.
     */
    private double dividerUnit = 100.0;//单位是分需要除以100才是元
    /**
     * Always two decimals and at least one integer digit, so 0.5 formats as "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    @Inject
    public PayFinishAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.ListBean item) {
        // Create time is scaled by 1000 to milliseconds; the total set here is overwritten below
        // by the pay-type rule.
        helper.setText(R.id.tv_order_time, DateUtils.getDateToString(item.getCreateTime() * 1000L))
                .setText(R.id.tv_order_id, "订单号: " + item.getOrderCode())
                .setText(R.id.tv_course_count, "共" + item.itemPackageDTOS.size() + "门课程，实付款：")
                .setText(R.id.tv_order_state, "已完成")
                .setText(R.id.tv_total_money, "￥" + decimalFormat.format(item.getRealPayment() / dividerUnit));
        helper.setTextColor(R.id.tv_order_state, Color.parseColor("#8F8F8F"));
        // Child rows are rebuilt on every bind, and removing the old ones first stops a recycled
        // row from piling up duplicates.
        mRoot = helper.getView(R.id.al_item_parent);
        if (mRoot != null) {
            mRoot.removeAllViews();
        }
        for (int i = 0; i < item.itemPackageDTOS.size(); i++) {
            // Each package inflates its own child row, binds it through a holder, and gets a cover
            // with 4dp rounded corners.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_item, null, false);
            mVH = new PayOrderAdapter.ViewHolder(itemView);
            mRoot.addView(itemView);
            GlideArms.with(mContext)
                    .load(item.itemPackageDTOS.get(i).image)
                    .override(Integer.MIN_VALUE)
                    .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 4), 0))
                    .into(mVH.ivCover);
            mVH.tvTitle.setText(item.itemPackageDTOS.get(i).name);
            // A null price leaves the price text as the inflated layout had it.
            if (item.itemPackageDTOS.get(i).currentPrice != null) {
                mVH.tvPrice.setText("￥" + decimalFormat.format(item.itemPackageDTOS.get(i).currentPrice / dividerUnit));
            }
        }

        //微信和苹果支付显示人民币金额
        if (item.getPayType()!= null) {
            // Other pay types show total minus coupon discounts, unformatted: a total of 1000 with
            // 200 in coupons shows "8.0 R币".
            if (item.getPayType().equals("WX")||item.getPayType().equals("APPLE_PAY")){
                helper.setText(R.id.tv_total_money, "￥" + decimalFormat.format(item.getRealPayment() / dividerUnit));
            }else{//其他渠道均使用R币显示
                helper.setText(R.id.tv_total_money, (item.getTotalMoney()-getDiscountMoney(item.orderDiscountDTOS))/dividerUnit + " R币");
            }
        }else{
            helper.setText(R.id.tv_total_money, "￥" + decimalFormat.format(item.getRealPayment() / dividerUnit));
        }


        // The button bar is hidden for every completed order.
        helper.setGone(R.id.al_button_layout, false);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.al_item_parent);
    }

    /**
     * 获取所有优惠券优惠金额合
     */
    public int getDiscountMoney(List<OrderListResponse.ListBean.DiscountDTO> orderDiscountDTOS) {
        // Only entries whose discountType is "COUPON" are summed: a coupon of 150 and another
        // discount of 50 give 150, and an empty list gives 0.
        int discountMoney = 0;
        //通过COUPON 判断是优惠券，只计算优惠券的优惠
        for (int i = 0; i < orderDiscountDTOS.size(); i++) {
            if (orderDiscountDTOS.get(i).discountType.equals("COUPON")) {
                discountMoney += orderDiscountDTOS.get(i).discountMoney;
            }
        }
        return discountMoney;
    }

    /**
     * Holds the cover, title, price and divider views of one package row, filled by ButterKnife in
     * the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.bottom_line)
        View bottomLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
