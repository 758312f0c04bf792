/*
 * Binds one product card in the flash-sale list: prices, title, view count, cover, savings,
 * countdown badge and a remind button. Each card is in one of three states by start time. Not
 * started: blue badge and visible remind button. Started: orange badge with the time left until
 * endTime and an invisible button. Within 30 seconds of the start, the button is made unclickable
 * and given its own background. The remind button is the only registered child click target, and
 * its label follows hasBookKill.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 秒杀专区商品列表
 */

public class SecKillItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    public boolean isRefresh;

    @Inject
    public SecKillItemAdapter() {
        super(R.layout.item_course_sec_kill);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // When isFree is 1, this price is overwritten by the free label below.
        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_original, String.format("￥%s", String.format("%.1f", Double.valueOf(item.originalPrice) / 100)));
        TextView textView = helper.getView(R.id.course_original);
        // Adds strike-through while keeping the paint's other flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);

        }
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0)).placeholder(R.mipmap.place_holder_loading))
                .into(((ImageView) helper.getView(R.id.course_mask_iv)));

        // Example: originalPrice 9900 and priceStr "49.9" give 99.0 > 49.9, so the original stays
        // visible and the savings label reads "立省49.1". When the original is not higher, the
        // savings view becomes INVISIBLE, keeping its space, while the original price is removed
        // with GONE.
        if ((Double.valueOf(item.originalPrice) / 100) > Double.valueOf(item.priceStr)) {
            helper.setGone(R.id.course_original, true);
            helper.getView(R.id.tv_cost_cut).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cost_cut,"立省"+
                    String.format("%.1f", Double.valueOf(item.originalPrice) / 100 - Double.valueOf(item.priceStr)));
        } else {
            helper.getView(R.id.tv_cost_cut).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.course_original, false);
        }

        //判断开始时间
        if (item.startTime * 1000L > System.currentTimeMillis()) {
            // The start time, converted from seconds to milliseconds, is still ahead: the badge
            // shows dayContent and the remind button appears.
            helper.setText(R.id.tv_count_down, item.dayContent);
            helper.getView(R.id.tv_remind).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_remind);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_blue);
        } else {
            // Once started, the remaining-time text is built from the current time and endTime in
            // milliseconds, and the remind button is hidden but keeps its space.
            helper.setText(R.id.tv_count_down, DateUtils.getTimeMinus(System.currentTimeMillis(), item.endTime * 1000L));
            helper.getView(R.id.tv_remind).setVisibility(View.INVISIBLE);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_countdown_home);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_orange);
        }

        //是否加入Kill,1为加入kill
        if (item.hasBookKill == 1) {
            // The code's own note says 1 means the item was joined, so the button reads "取消提醒"
            // with the light style. Any other value gets "提醒我" in white.
            helper.setText(R.id.tv_remind, "取消提醒");
            helper.setTextColor(R.id.tv_remind, mContext.getResources().getColor(R.color.color4ABDAC));
            helper.setBackgroundRes(R.id.tv_remind, R.drawable.ligth_blue_bg_rec);

        } else {
            helper.setText(R.id.tv_remind, "提醒我");
            helper.setTextColor(R.id.tv_remind, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_remind, R.drawable.ligth_blue_bg);
        }
        // Example: a start 20000 ms away satisfies 20000 <= 30000 and > 0, so the button is made
        // unclickable and its background set above is replaced. At or after the start the
        // difference is not positive, and this step is skipped.
        if ((item.startTime * 1000L - System.currentTimeMillis()) <= 30 * 1000 && (item.startTime * 1000L - System.currentTimeMillis()) > 0) {
            helper.getView(R.id.tv_remind).setClickable(false);
            helper.setBackgroundRes(R.id.tv_remind, R.drawable.sec_kill_enabled);
        }
        // Registers the remind button so its taps reach the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_remind);
    }
}
