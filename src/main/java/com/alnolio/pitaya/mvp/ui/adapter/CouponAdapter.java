/*
 * Binds coupons to rows in one of three styles picked by setFlag, showing amount, name, spending
 * threshold, validity dates and scope. A coupon with a comma-separated content string gets a
 * collapsible list of titles. The coupons that are open are kept in expandedItems, so a row's
 * state survives recycling and rebinding. Tapping the download area flips that set and the visible
 * views, then asks the adapter to rebind the row. A flag outside 1 to 3 skips the style block and
 * leaves the recycled views as they were.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class CouponAdapter extends BaseQuickAdapter<CouponResponse.Coupon, BaseViewHolder> {

    private int flag;

    /**
     * A HashSet keyed by the coupon object, so membership depends on Coupon's equals and hashCode,
     * and equal coupons share one expanded state. Within this class, entries are removed only when
     * a row is collapsed.
     */
    private final Set<CouponResponse.Coupon> expandedItems = new HashSet<>();

    @Inject
    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponResponse.Coupon item) {
        switch (flag) {
            // Style 1 shows the expiring badge only when isAboutExpire is 1, uses the normal
            // colours, and shows the go button.
            case 1:
                if (1 == item.isAboutExpire) {//即将过期
                    helper.setGone(R.id.iv_will_expired, true);
                } else {
                    helper.setGone(R.id.iv_will_expired, false);
                }
                setNormalCouponBg(helper);
                helper.setBackgroundRes(R.id.ll_coupon_left, R.mipmap.sr_bg_coupon_left);
                helper.setGone(R.id.rb_use, false)
                        .setGone(R.id.iv_coupon_used, false);
                helper.setGone(R.id.tv_go, true);
                break;
            // Style 2 keeps the normal left background and shows the used stamp. Style 3 uses the
            // gray left background without the stamp, and both use gray texts.
            case 2:
                helper.setGone(R.id.iv_will_expired, false);
                helper.setBackgroundRes(R.id.ll_coupon_left, R.mipmap.sr_bg_coupon_left);
                helper.setGone(R.id.rb_use, false)
                        .setGone(R.id.iv_coupon_used, true);
                setExpiredCouponBg(helper);
                helper.setGone(R.id.tv_go, false);
                break;
            case 3:
                helper.setGone(R.id.iv_will_expired, false);
                helper.setGone(R.id.rb_use, false)
                        .setGone(R.id.iv_coupon_used, false);
                helper.setBackgroundRes(R.id.ll_coupon_left, R.mipmap.sr_bg_coupon_left_gray);
                setExpiredCouponBg(helper);
                helper.setGone(R.id.tv_go, false);
                break;
        }


        // The cast binds before the division, so a couponValue of 1050 shows as 10 and any
        // remainder is dropped.
        helper.setText(R.id.tv_coupon_money, (int) item.couponValue / 100 + "")
                .setText(R.id.tv_growup_coupon, StringUtils.null2DefaultStr(item.couponName, "成长券"));

        // A zero limit means no spending threshold. Any other limit is shown in whole units, the
        // same way as the amount.
        if (item.limitPrice == 0) {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_no_condition));
        } else {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_condition, (int) item.limitPrice / 100 + ""));
        }
        // Only startTime is checked, so expireTime must also be non-null here. When startTime is
        // null, the recycled row keeps its previous date text.
        if (item.startTime != null) {
            helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.label_coupon_use_scope,
                    DateUtils.getDateToString7(item.startTime * 1000), DateUtils.getDateToString7(item.expireTime * 1000)));
        }
        //适用范围
        helper.setText(R.id.tv_coupon_scope, item.applicability);

        //优惠券展开更多

        if (!TextUtils.isEmpty(item.content)) {
            // Each comma-separated part becomes its own line wrapped in 《》, so "A,B" gives 《A》 and
            // 《B》, each followed by a newline.
            String[] strs = item.content.split(",");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < strs.length; i++) {
                sb.append("《" + strs[i] + "》" + "\n");
            }

            helper.setText(R.id.tv_down, sb.toString());
            helper.setGone(R.id.iv_down, true);
            // Visibility and the arrow icon come from expandedItems rather than the view, so a
            // recycled holder shows this coupon's own state.
            boolean expanded = expandedItems.contains(item);
            helper.setGone(R.id.tv_down, expanded)
                    .setGone(R.id.iv_shadow, expanded)
                    .setImageResource(R.id.iv_down, expanded ? R.mipmap.coupon_d : R.mipmap.coupon_u);
        } else {
            // Without content the arrow and list stay hidden, and the click handler below does
            // nothing.
            helper.setGone(R.id.iv_down, false);
            helper.setGone(R.id.tv_down, false)
                    .setGone(R.id.iv_shadow, false);
        }
        // These two views report to the adapter's child-click listener, which is separate from the
        // toggle on ll_download_layout.
        helper.addOnClickListener(R.id.tv_down)
                .addOnClickListener(R.id.iv_shadow);
        // Each bind installs a new listener that captures this item and holder, so the toggle acts
        // on the coupon most recently bound to the row.
        helper.setOnClickListener(R.id.ll_download_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.content)) {
                    // Current visibility decides the direction, and it matches expandedItems
                    // because binding set it from that set.
                    if (helper.getView(R.id.tv_down).getVisibility() == View.VISIBLE) {//展开的哦
                        expandedItems.remove(item);
                        helper.setGone(R.id.tv_down, false);
                        helper.setGone(R.id.iv_shadow, false);
                        helper.setImageResource(R.id.iv_down, R.mipmap.coupon_u);
                    } else {//未展开
                        expandedItems.add(item);
                        helper.setGone(R.id.tv_down, true);
                        helper.setGone(R.id.iv_shadow, true);
                        helper.setImageResource(R.id.iv_down, R.mipmap.coupon_d);
                    }
                    // Rebinding restores tv_down and iv_shadow visibility from expandedItems,
                    // so the toggled state survives this call.
                    notifyItemChanged(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Gray name, scope and time texts, used by styles 2 and 3.
     */
    private void setExpiredCouponBg(BaseViewHolder helper) {
        int color = ArmsUtils.getColor(mContext, R.color.colorA3A9AE);
        helper.setTextColor(R.id.tv_growup_coupon, color)
                .setTextColor(R.id.tv_coupon_scope, color)
                .setTextColor(R.id.tv_coupon_time, color);
    }

    /**
     * Dark name text with lighter scope and time texts, used only by style 1.
     */
    private void setNormalCouponBg(BaseViewHolder helper) {
        int color = ArmsUtils.getColor(mContext, R.color.public_color_182734);
        int color1 = ArmsUtils.getColor(mContext, R.color.public_color_747D85);
        helper.setTextColor(R.id.tv_growup_coupon, color)
                .setTextColor(R.id.tv_coupon_scope, color1)
                .setTextColor(R.id.tv_coupon_time, color1);
    }

}
