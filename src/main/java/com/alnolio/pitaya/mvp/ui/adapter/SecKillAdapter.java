/*
 * Binds flash-sale course cards: price, title, struck-through original price, cover and a
 * countdown badge. Before startTime the badge shows dayContent on a blue background. From then on
 * it shows the time left until endTime on orange. When isRefresh is set, convert rebinds only the
 * badge, leaving the price and image views as they are.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

public class SecKillAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    /**
     * Public flag read in convert. When true, the price, title, cover and original-price steps are
     * skipped.
     */
    public boolean isRefresh;

    public SecKillAdapter() {
        super(R.layout.item_sec_kill);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        if (!isRefresh) {
            helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
            helper.setText(R.id.course_title, item.courseName)
                    .setText(R.id.course_original, String.format("￥%s", String.format("%.1f", Double.valueOf(item.originalPrice) / 100)));
            TextView textView = helper.getView(R.id.course_original);
            // OR-ing in the strike-through flag keeps the paint's existing flags.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A course with isFree equal to 1 replaces the price just set with the free label.
            if (item.isFree == 1) {
                helper.setText(R.id.course_price, R.string.label_free);

            }
            Glide.with(mContext)
                    .load(item.cover)
                    .apply(new RequestOptions().transform(new RoundedCorners(10)).placeholder(R.mipmap.place_holder_loading))
                    .into(((ImageView) helper.getView(R.id.course_mask_iv)));

            // Example: originalPrice 9900 gives 99.0, which is above a priceStr of "49.9", so the
            // struck-through original stays visible. An original equal to or below the price is
            // removed with GONE.
            if ((Double.valueOf(item.originalPrice) / 100) > Double.valueOf(item.priceStr)) {
                helper.setGone(R.id.course_original, true);
            } else {
                helper.setGone(R.id.course_original, false);
            }
        }

        //判断开始时间
        if (item.startTime * 1000L > System.currentTimeMillis()) {
            // startTime is in seconds and was scaled to milliseconds for the comparison. A start
            // still ahead of the clock shows the blue remind state.
            helper.setText(R.id.tv_count_down, item.dayContent);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_remind);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_blue);
        } else {
            // After the start, the remaining time is computed from now to endTime in milliseconds.
            helper.setText(R.id.tv_count_down, DateUtils.getTimeMinus(System.currentTimeMillis(), item.endTime * 1000L));
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_countdown_home);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_orange);
        }
    }
}
