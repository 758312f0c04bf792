/*
 * Binds course entries to the trade item layout. Each row shows the price, or a free label when
 * the course is free, along with the title, viewer count and a rounded cover sized by an image
 * helper. A struck-through original price appears only when it is higher than the current price.
 * When a row is recycled its pending cover load is cleared so an old image cannot land in a reused
 * view.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.ImageHelper;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

public class TradeItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public TradeItemAdapter() {
        super(R.layout.item_trade_opt);
    }

    /**
     * Clearing the Glide request on the cover view cancels any load still in flight for the
     * previous item.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getView(R.id.course_mask_iv) != null) {
            Glide.with(mContext).clear((View) holder.getView(R.id.course_mask_iv));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // The price is written first and replaced below with the free label when the free flag is
        // 1.
        helper.setText(R.id.course_price, String.format("￥%s",item.priceStr));
        // The original price is divided by 100 and printed with one decimal; for example "1990"
        // becomes 19.9 and shows as "￥19.9", while null shows an empty string.
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_original, item.originalPrice == null ? "" : String.format("￥%s",String.format("%.1f",(Double.valueOf(item.originalPrice) / 100))));
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(((TextView) helper.getView(R.id.course_original)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        if (item.isFree.intValue() == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));
        GlideArms.with(mContext)
                .load(item.cover)
                .override(ImageHelper.getImageWidthHeight((Activity) mContext, item.cover)[0], ImageHelper.getImageWidthHeight((Activity) mContext, item.cover)[1])
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(10,0))
                .into((ImageView) helper.getView(R.id.course_mask_iv));


        // setGone shows the view when passed true; with original "2000" and price "9.9", 20.0 is
        // greater than 9.9, so the struck price is shown, and any missing value hides it.
        if (item.originalPrice != null && item.priceStr != null) {
            if ((Double.valueOf(item.originalPrice) / 100) > Double.valueOf(item.priceStr)) {
                helper.setGone(R.id.course_original, true);
            } else {
                helper.setGone(R.id.course_original, false);
            }
        } else {
            helper.setGone(R.id.course_original, false);
        }

        AdapterHelper.setNewOrRecommend(helper, item, mContext);
    }
}
