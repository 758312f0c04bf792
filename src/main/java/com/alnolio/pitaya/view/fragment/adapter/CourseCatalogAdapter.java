/*
 * Binds each lesson row of a course catalog list, turning a LessonHourBean into the number, name,
 * time, teacher, status icon and replay progress texts. The constructor builds the Glide requests
 * once, and every convert call reuses them. convert first resets the parts that a recycled row may
 * carry over, then switches on isOnClass to choose the icon, the status label, the colors and
 * which time views show. The setters only store flags: convert reads isPlayBackCourse, and
 * setTryPlay reads isFree and haveIt when a caller passes it a holder.
 */
package com.alnolio.pitaya.view.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.live.PlaybackInfoBean;
import com.alnolio.data.cache.PlaybackRememberInfoCache;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.CustomShapTextView;

/**
 * Each row uses the item_course_catalog_live layout passed to the superclass.
 */
public class CourseCatalogAdapter extends BaseQuickAdapter<LessonHourBean, BaseViewHolder> {

    /**
     * Static replay icon request, already sized to 40dp square in the constructor.
     */
    private RequestBuilder<Drawable> mImageLoad;
    private RequestManager mRequestManager;
    /**
     * Animated live icon request; its size and disk cache options are applied on each bind.
     */
    private RequestBuilder<GifDrawable> mRequest;
    private boolean isPlayBackCourse;
    private boolean isFree;
    /**
     * Starts at 0, so until setHaveIt is called the try-play check treats the course as not owned.
     */
    private Integer haveIt = 0;

    public CourseCatalogAdapter(Context context) {
        super(R.layout.item_course_catalog_live);
        mContext = context;
        mRequestManager = Glide.with(context);
        // The request is built here, and each row just loads it into its ImageView.
        mRequest = mRequestManager.asGif().load(R.mipmap.icon_live_broadcasting_2);
        mImageLoad = mRequestManager.load(R.drawable.icon_lookback).apply(RequestOptions.overrideOf(DisplayUtil.dip2px(40), DisplayUtil.dip2px(40)));
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonHourBean item) {

        // 课时序号，不足两位补零
        int position = helper.getAdapterPosition() + 1;
        // The adapter position is zero based, so index 0 shows "01" and index 9 shows "10".
        helper.setText(R.id.circle_tv_view, position > 9 ? position + "" : "0" + position);
        // The circle's paint and its text get the same color, so the number and its ring match.
        if (item.isSelected) {
            ((CustomShapTextView) helper.getView(R.id.circle_tv_view)).setPaintNormalColor(mContext.getResources().getColor(R.color.home_label_selected_txt));
            helper.setTextColor(R.id.circle_tv_view, mContext.getResources().getColor(R.color.home_label_selected_txt));
        } else {
            ((CustomShapTextView) helper.getView(R.id.circle_tv_view)).setPaintNormalColor(mContext.getResources().getColor(R.color.very_dark_gray_15));
            helper.setTextColor(R.id.circle_tv_view, mContext.getResources().getColor(R.color.very_dark_gray_15));
        }

        // 默认隐藏状态图标
        ImageView iv_lesson_play_status = null;
        // Rows are recycled, so the icon is hidden and the status text cleared before the switch
        // sets them again.
        if (helper.getView(R.id.iv_lesson_play_status) != null) {
            iv_lesson_play_status = helper.getView(R.id.iv_lesson_play_status);
            iv_lesson_play_status.setVisibility(View.GONE);
            helper.setText(R.id.tv_lesson_play_status, "");
        }

        // Cases 2 and 3 hide the date and time and show the duration instead, so the defaults are
        // restored on every bind.
        helper.setVisible(R.id.tv_day_time, true);
        helper.setVisible(R.id.tv_hours_time, true);
        helper.setVisible(R.id.ll_lesson_duration, false);

        // Stays empty unless the case is 2 or 3, which clears tv_lookback_time on other rows.
        String textLookback = "";
        // A value outside 0 to 3 matches no case, so that row keeps only the reset state.
        switch (item.isOnClass) {
            case 0:
                if (item.afterLiveBroadcasting()) {
                    // 直播 -> 回放转存中
                    helper.setText(R.id.tv_lesson_play_status, ResUtils.getString(R.string.label_making));
                }
                helper.setTextColor(R.id.tv_lesson_name, mContext.getResources().getColor(R.color.gray_text));
                break;
            case 1:
                // 当前课程为直播，直播图标加载
                iv_lesson_play_status.setVisibility(View.VISIBLE);
                // Data disk caching and a 40dp override are added on each bind.
                mRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).apply(RequestOptions.overrideOf(DisplayUtil.dip2px(40), DisplayUtil.dip2px(40))).into(iv_lesson_play_status);
                // 显示直播中状态文字
                String textPlayStatus = ResUtils.getString(R.string.label_live_broadcasting);
                helper.setText(R.id.tv_lesson_play_status, textPlayStatus);
                helper.setTextColor(R.id.tv_lesson_name, mContext.getResources().getColor(R.color.very_dark_gray_16));

                break;
            case 2:
                iv_lesson_play_status.setVisibility(View.VISIBLE);
                mImageLoad.into(iv_lesson_play_status);
                // Progress is the saved proportion for lessons that were played before; otherwise
                // it is "0%".
                if (PlaybackRememberInfoCache.isPlayed(item.lessonId)) {
                    PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(item.lessonId);
                    textLookback = ResUtils.getString(R.string.label_play_progress, playbackInfoBean.proportion);
                } else {
                    textLookback = ResUtils.getString(R.string.label_play_progress, "0%");
                }
                // 回放
                helper.setText(R.id.tv_lesson_play_status, ResUtils.getString(R.string.label_play_back));
                // In this case the duration replaces date and time only when the adapter is set as
                // a playback course.
                if (isPlayBackCourse) {
                    helper.setVisible(R.id.tv_day_time, false);
                    helper.setVisible(R.id.tv_hours_time, false);
                    helper.setVisible(R.id.ll_lesson_duration, true);
                }

                helper.setTextColor(R.id.tv_lesson_name, mContext.getResources().getColor(R.color.very_dark_gray_16));
                break;
            case 3:
                // Unlike case 2, this case always shows the duration instead of date and time.
                iv_lesson_play_status.setVisibility(View.VISIBLE);
                mImageLoad.into(iv_lesson_play_status);
                if (PlaybackRememberInfoCache.isPlayed(item.lessonId)) {
                    PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(item.lessonId);
                    textLookback = ResUtils.getString(R.string.label_play_progress, playbackInfoBean.proportion);
                } else {
                    textLookback = ResUtils.getString(R.string.label_play_progress, "0%");
                }
                helper.setText(R.id.tv_lesson_play_status, ResUtils.getString(R.string.label_broadcast));
                helper.setVisible(R.id.tv_day_time, false);
                helper.setVisible(R.id.tv_hours_time, false);
                helper.setVisible(R.id.ll_lesson_duration, true);
                helper.setTextColor(R.id.tv_lesson_name, mContext.getResources().getColor(R.color.very_dark_gray_16));
                break;
        }

        // The texts are set after the switch, so the name color chosen in the switch applies to
        // them.
        helper.setText(R.id.tv_lesson_name, item.lessonName)
                .setText(R.id.tv_day_time, item.classDate)
                .setText(R.id.tv_hours_time, item.classTime)
                .setText(R.id.tv_lesson_teacher_name, item.teacherName)
                .setText(R.id.tv_lookback_time, textLookback)
                .setText(R.id.tv_lesson_duration, item.duration);

        DebugLog.d("progress===" + textLookback);

    }

    public void setTryPlay(BaseViewHolder helper) {
        // The try-play label shows only on the first row, when the list has more than one lesson,
        // the course is not free and haveIt is 0. For a paid course with haveIt 0 and 5 lessons,
        // row 0 shows it and the rest hide it. If haveIt is null, every row hides it.
        if (helper.getLayoutPosition() == 0 && getData() != null && getData().size() > 1 && !isFree && haveIt != null && haveIt == 0) {
            helper.setVisible(R.id.tv_try_play, true);
        } else {
            helper.setVisible(R.id.tv_try_play, false);
        }
    }

    /**
     * Read during convert, so rows already bound keep their old layout until they are bound again.
     */
    public void setPlayBackCourse(boolean isPlayBackCourse) {
        this.isPlayBackCourse = isPlayBackCourse;
    }

    public void setIsFree(boolean free) {
        isFree = free;
    }

    /**
     * Null is accepted and hides the try-play label in setTryPlay.
     */
    public void setHaveIt(Integer haveIt) {
        this.haveIt = haveIt;
    }
}
