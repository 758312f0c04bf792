/*
 * Renders each order in the same item_order layout as PayOrderAdapter, but every row is forced
 * into the pending-payment state regardless of the item's flags. convert sets time, id and
 * real-payment total, then rebuilds one product sub-row per package. It then fixes the state label
 * and buttons so that only cancel and pay are visible, and registers just those two plus the row
 * click.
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

import javax.inject.Inject;

public class PayWaitAdapter extends BaseQuickAdapter<OrderListResponse.ListBean, BaseViewHolder> {
    private AutoLinearLayout mRoot;
    /**
     * Product sub-rows are bound through PayOrderAdapter's ViewHolder, the last one created being
     * kept here.
     */
    private PayOrderAdapter.ViewHolder mVH;
    private double dividerUnit = 100d;
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    @Inject
    public PayWaitAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.ListBean item) {
        // The total is always the real payment divided by 100 with two decimals, with no pay-type
        // or discount handling.
        helper.setText(R.id.tv_order_time, DateUtils.getDateToString(item.getCreateTime() * 1000L))
                .setText(R.id.tv_order_id, "订单号: " + item.getOrderCode())
                .setText(R.id.tv_total_money,"￥"+decimalFormat.format(item.getRealPayment()/dividerUnit));
        // Recycled rows keep previous product views, so they are removed before the packages are
        // added again.
        mRoot = helper.getView(R.id.al_item_parent);//展示商品
        if (mRoot != null) {
            mRoot.removeAllViews();
        }
        for (int i = 0; i < item.itemPackageDTOS.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_item, null, false);
            mVH = new PayOrderAdapter.ViewHolder(view);
            mRoot.addView(view);
            GlideArms.with(mContext)
                    .load(item.itemPackageDTOS.get(i).image)
                    .override(Integer.MIN_VALUE)
                    .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 4),0))
                    .into(mVH.ivCover);
            mVH.tvTitle.setText(item.itemPackageDTOS.get(i).name);
            if (item.itemPackageDTOS.get(i).currentPrice != null)
                mVH.tvPrice.setText("￥" + decimalFormat.format(item.itemPackageDTOS.get(i).currentPrice / dividerUnit));
        }
        // State text and color are fixed to pending for every item.
        helper.setTextColor(R.id.tv_order_state, Color.parseColor("#ff6602"));
        helper.setText(R.id.tv_order_state, "待支付");
        helper.setText(R.id.tv_course_count, "共" + item.itemPackageDTOS.size() + "门课程，应付总额：");
        helper.setGone(R.id.al_button_layout, true);
        helper.setGone(R.id.tv_cancel_order, true);
        helper.setGone(R.id.tv_pay_at_once, true);

        // Re-buy, delete and the vertical divider are hidden, leaving cancel and pay as the only
        // buttons.
        helper.setGone(R.id.tv_re_buy, false);
        helper.setGone(R.id.iv_delete, false);
        helper.setGone(R.id.tv_order_v_line, false);

        helper.setGone(R.id.tv_re_buy, false);
        // No listener is added for delete or re-buy, since those views are hidden here.
        helper.addOnClickListener(R.id.tv_cancel_order)//取消订单
                .addOnClickListener(R.id.al_item_parent)//跳转详情
                .addOnClickListener(R.id.tv_pay_at_once);//支付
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
