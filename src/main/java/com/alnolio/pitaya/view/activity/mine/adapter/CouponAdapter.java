/*
 * Binds coupons to item_coupon rows and picks a background and color set from the adapter-wide
 * flag, which the owner sets through setFlag before rows are bound. Available coupons get the
 * normal colors and a background that marks those about to expire, while used and expired ones
 * share muted colors. Amounts are divided by 100 before they are shown.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler;

import javax.inject.Inject;

/**
 * @Desc 优惠券条目适配器
 */
public class CouponAdapter extends BaseQuickAdapter<CouponResponse.Coupon,BaseViewHolder> {

    /**
     * 区分item查询类型
     */
    private int flag;

    @Inject
    public CouponAdapter(Context mContext) {
        super(R.layout.item_coupon);
        this.mContext = mContext;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResponse.Coupon item) {

        // A flag that matches none of the three CouponHepler constants sets no background or
        // colors, so a recycled row keeps the previous coupon's look.
        switch (flag){
            case CouponHepler.FLAG_ENABLE:

                // Only an isAboutExpire of 1 picks the expiring-soon background; any other value
                // uses the normal one.
                if(item.isAboutExpire == 1){
                    helper.setBackgroundRes(R.id.rl_coupon_root_view, R.mipmap.bg_coupon_expired_soon);
                }else{
                    helper.setBackgroundRes(R.id.rl_coupon_root_view, R.mipmap.bg_coupon_normal);
                }

                setNormalCouponBg(helper);
                break;
            case CouponHepler.FLAG_USED:
                helper.setBackgroundRes(R.id.rl_coupon_root_view,R.mipmap.bg_coupon_used);
                setCouponBg(helper);
                break;
            case CouponHepler.FLAG_EXPIRED:
                helper.setBackgroundRes(R.id.rl_coupon_root_view,R.mipmap.bg_coupon_expired);
                setCouponBg(helper);
                break;
        }

        // 具体金额只显示元
        helper.setText(R.id.tv_coupon_money,""+item.couponPrice/100.0);

        // The amount above is divided by 100.0, so 1500 is shown as 15.0 and 1550 as 15.5. A zero
        // minPrice selects the no-condition label; otherwise the threshold is converted the same
        // way and put into the condition string.
        if(item.minPrice == 0.00){
            helper.setText(R.id.tv_use_condition,mContext.getString(R.string.label_coupon_no_condition));
        }else{
            helper.setText(R.id.tv_use_condition,mContext.getString(R.string.label_coupon_condition,""+item.minPrice/100.0));
        }

        // The validity text is formatted from createTime and expireTime as given, with no
        // conversion.
        helper.setText(R.id.tv_coupon_time,mContext.getString(R.string.label_coupon_use_time,item.createTime,item.expireTime));

        helper.setText(R.id.tv_coupon_scope,item.applicability);
    }

    /**
     * Muted colors for used and expired coupons: headline, amount and currency sign take one gray,
     * and scope, condition and both dividers take another.
     */
    private void setCouponBg(BaseViewHolder helper) {
        int zColor = ResUtils.getColor(R.color.very_dark_gray_12);
        //优惠券描述
        int textColor = ResUtils.getColor(R.color.very_dark_gray_13);
        helper.setTextColor(R.id.tv_growup_coupon,zColor)
                .setTextColor(R.id.tv_coupon_scope,textColor)
                .setTextColor(R.id.tv_coupon_money,zColor)
                .setTextColor(R.id.tv_moeny_icon,zColor)
                .setTextColor(R.id.tv_use_condition,textColor)
                .setBackgroundColor(R.id.view_divide_left,textColor)
                .setBackgroundColor(R.id.view_divide_right,textColor);
    }

    /**
     * Colors for available coupons: amount, currency sign and both dividers use the selected-tab
     * color, and scope and condition use a softer gray.
     */
    private void setNormalCouponBg(BaseViewHolder helper) {
        int zColor = ResUtils.getColor(R.color.very_dark_gray_2);
        //优惠券描述
        int textColor = ResUtils.getColor(R.color.dark_gray_7);
        //优惠券价格
        int colorSelected = ResUtils.getColor(R.color.home_bottom_tab_selected_txt);
        helper.setTextColor(R.id.tv_growup_coupon,zColor)
                .setTextColor(R.id.tv_coupon_scope,textColor)
                .setTextColor(R.id.tv_coupon_money,colorSelected)
                .setTextColor(R.id.tv_moeny_icon,colorSelected)
                .setTextColor(R.id.tv_use_condition,textColor)
                .setBackgroundColor(R.id.view_divide_left,colorSelected)
                .setBackgroundColor(R.id.view_divide_right,colorSelected);
    }
}
