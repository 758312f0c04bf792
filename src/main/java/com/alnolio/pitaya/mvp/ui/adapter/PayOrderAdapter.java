/*
 * Renders one order per list row from OrderListResponse.ListBean. convert picks a state from the
 * paid, finished and expired flags. It then rebuilds the product sub-rows inside al_item_parent,
 * picks the total text by pay type, and registers the row's click targets. Button visibility uses
 * BaseViewHolder.setGone, where true shows a view and false hides it. hadnleExpired and
 * getDiscountMoney are helpers called only from convert.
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

public class PayOrderAdapter extends BaseQuickAdapter<OrderListResponse.ListBean, BaseViewHolder> {
    private AutoLinearLayout mRoot;
    /**
     * Holds the ViewHolder of the most recently inflated product sub-row, which is rebound for
     * each product in the loop.
     */
    private ViewHolder mVH;
    /**
     * Money fields are divided by 100 before display, so 1990 shows as 19.90.
     */
    private double dividerUnit = 100d;
    /**
     * Always prints two decimals and at least one integer digit, e.g. 5 becomes "5.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    @Inject
    public PayOrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.ListBean item) {
        // createTime is multiplied by 1000 because getDateToString receives a millisecond value.
        helper.setText(R.id.tv_order_time, DateUtils.getDateToString(item.getCreateTime() * 1000L))
                .setText(R.id.tv_order_id, "订单号: " + item.getOrderCode());
        mRoot = helper.getView(R.id.al_item_parent);

        // XOR is 0 only when both flags match, that is (1,1) for finished or (0,0) for unpaid.
        // Mixed flags go to the closed layout.
        if ((item.getIsPayed() ^ item.getIsFinished()) == 0) {//相异或
            // With equal flags, isFinished 1 means paid and finished, shown as completed with the
            // button bar hidden and the delete icon shown.
            if(item.getIsFinished()==1){
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#8F8F8F"));
                helper.setText(R.id.tv_order_state, "已完成");
                helper.setText(R.id.tv_course_count, "共" + item.itemPackageDTOS.size() + "门课程，实付款：");
                helper.setGone(R.id.al_button_layout, false);
                helper.setGone(R.id.iv_delete, true);
                helper.setGone(R.id.tv_order_v_line, true);
            }else if(item.getExpired() == 1){
                hadnleExpired(helper,item);
            }else {
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#1890ff"));
                helper.setText(R.id.tv_order_state, "待支付");
                helper.setText(R.id.tv_course_count, "共" + item.itemPackageDTOS.size() + "门课程，应付总额：");
                helper.setGone(R.id.al_button_layout, true);
                helper.setGone(R.id.tv_cancel_order, true);
                helper.setGone(R.id.tv_pay_at_once, true);

                helper.setGone(R.id.tv_re_buy, false);
                helper.setGone(R.id.iv_delete, false);
                helper.setGone(R.id.tv_order_v_line, false);
            }
        } else {//(1,0)or(0,1)
            hadnleExpired(helper,item);
        }
        // Rows are recycled, so product views from a previous bind must be removed before this
        // order's products are added.
        if (mRoot != null) {
            mRoot.removeAllViews();
        }
        // One layout_order_item view is inflated per product, in list order. An empty
        // itemPackageDTOS leaves the container empty.
        for (int i = 0; i < item.itemPackageDTOS.size(); i++) {//展示商品
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_item, null, false);
            mVH = new ViewHolder(view);
            mRoot.addView(view);
            GlideArms.with(mContext)
                    .load(item.itemPackageDTOS.get(i).image)
                    .override(Integer.MIN_VALUE)
                    .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 4),0))
                    .into(mVH.ivCover);
            mVH.tvTitle.setText(item.itemPackageDTOS.get(i).name);
            // The price text is only set when currentPrice is present. Otherwise the freshly
            // inflated view keeps its layout default.
            if (item.itemPackageDTOS.get(i).currentPrice != null)
                mVH.tvPrice.setText("￥" + decimalFormat.format(item.itemPackageDTOS.get(i).currentPrice / dividerUnit));
        }
        if (item.getPayType()!=null){
            // For these two pay types the shown total is the real payment, e.g. 2990 becomes
            // "￥29.90".
            if (item.getPayType().equals("WX") || item.getPayType().equals("APPLE_PAY")){//获取实际支付金额
                helper.setText(R.id.tv_total_money,"￥"+decimalFormat.format(item.getRealPayment()/dividerUnit));
            } else {//多币种
                // For other pay types, coupon discounts are subtracted from the total and the
                // double is printed unformatted. For example, 5000 minus 1000 gives "40.0 R币".
                helper.setText(R.id.tv_total_money,((item.getTotalMoney() - getDiscountMoney(item.orderDiscountDTOS))/ dividerUnit) +" R币");
            }
        } else {
            helper.setText(R.id.tv_total_money,"￥"+decimalFormat.format(item.getRealPayment()/dividerUnit));
        }


        helper.addOnClickListener(R.id.iv_delete)//删除订单
                .addOnClickListener(R.id.tv_cancel_order)//取消订单
                .addOnClickListener(R.id.tv_re_buy)//再次购买
                .addOnClickListener(R.id.al_item_parent)//跳转详情
                .addOnClickListener(R.id.tv_pay_at_once);//支付
        // Runs after the state branches and overrides them, so re-buy is hidden for any order
        // whose itemType is not exactly "COURSE", including null.
        if(item.itemType == null || !item.itemType.equals("COURSE")){//非课程订单不能再次购买
            helper.setGone(R.id.tv_re_buy, false);
        }
    }

    /**
     * Closed layout: the button bar stays visible with only re-buy and delete shown, and cancel
     * and pay hidden.
     */
    private void hadnleExpired(BaseViewHolder helper, OrderListResponse.ListBean item) {
        helper.setTextColor(R.id.tv_order_state, Color.parseColor("#8F8F8F"));
        helper.setText(R.id.tv_order_state, "已关闭");
        helper.setText(R.id.tv_course_count, "共" + item.itemPackageDTOS.size() + "门课程，应付总额：");
        helper.setGone(R.id.al_button_layout, true);
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_pay_at_once, false);
        helper.setGone(R.id.tv_re_buy, true);
        helper.setGone(R.id.iv_delete, true);
        helper.setGone(R.id.tv_order_v_line, true);
    }

    /**
     * Sums discountMoney over entries whose discountType is "COUPON" and ignores other types. An
     * empty list returns 0.
     */
    public int getDiscountMoney(List<OrderListResponse.ListBean.DiscountDTO> orderDiscountDTOS) {
        int discountMoney = 0;
        for (int i = 0; i < orderDiscountDTOS.size(); i++) {
            if(orderDiscountDTOS.get(i).discountType.equals("COUPON")){
                discountMoney += orderDiscountDTOS.get(i).discountMoney;
            }
        }
        return discountMoney;
    }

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
