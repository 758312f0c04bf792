/*
 * Binds today's live courses into the vertical item_today_live_item_vertical layout: cover image,
 * free badge, course title, teacher name, and a time line built from start and end times. Glide
 * loads the cover in convert, and the request is cleared when the holder is recycled, so each
 * image load stays tied to the row currently bound.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

import javax.inject.Inject;

/**
 * 今日直播 垂直布局  竖着显示
 */
public class TodayLiveItemAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    /**
     * Clearing cancels any pending load for the cover view and releases its image, so a recycled
     * holder cannot later receive the previous course's picture. The null check skips layouts
     * without that view.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        View view = holder.getView(R.id.iv_course_cover);
        if ((null != view)) {
            Glide.with(mContext).clear(view);
        }
    }

    @Inject
    public TodayLiveItemAdapter() {
        super(R.layout.item_today_live_item_vertical);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBean bean) {
        Glide.with(mContext).load(bean.cover)
                .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) holder.getView(R.id.iv_course_cover));

        TextView tvCourseTitle = holder.getView(R.id.tv_course_title);
        // The free badge shows only when isFree equals 1. A null isFree, or any other value, hides
        // it, and the title is set in every branch.
        if (null != bean.isFree) {
            if (1 == bean.isFree) {
                holder.setGone(R.id.iv_free, true);
            } else {
                holder.setGone(R.id.iv_free, false);
            }
            tvCourseTitle.setText(bean.courseName);
        } else {
            holder.setGone(R.id.iv_free, false);
            tvCourseTitle.setText(bean.courseName);

        }
        holder.setText(R.id.tv_teacher_name, bean.teacher.teacherName);
        // The line is the start date in MM-dd pattern, a separator, then the start and end
        // hour-minute strings joined by a dash.
        holder.setText(R.id.tv_course_time, TimeUtils.getFormatTime(bean.showStartTime, "MM-dd") + " | " +
                TimeUtils.getHourMinStr(bean.showStartTime) + "-" + TimeUtils.getHourMinStr(bean.showEndTime));

    }
}
