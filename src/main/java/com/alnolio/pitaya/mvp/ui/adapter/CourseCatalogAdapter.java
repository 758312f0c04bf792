/*
 * Renders a student's course catalogue rows. The selected lesson is highlighted, and each lesson
 * type decides between a duration display or a date and time display, along with a status icon, a
 * play-progress label and the title colour. Lessons the user does not own get a lock or try-watch
 * icon unless the flag set through setUnicorn is on, which removes the lock and shows progress on
 * every row. Several views are reset at the start of convert because recycled rows keep whatever
 * an earlier item set.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 课程目录
 */
public class CourseCatalogAdapter extends BaseQuickAdapter<LessonHourBean, BaseViewHolder> {

    /**
     * When true, convert skips the ownership check and every row shows the progress text with no
     * lock.
     */
    private boolean mIsUnicorn;

    @Inject
    public CourseCatalogAdapter() {
        super(R.layout.study_item_single_catalog_for_student);

    }

    @Override
    protected void convert(BaseViewHolder helper, LessonHourBean item) {

        final TextView textView = helper.getView(R.id.tv_course_rank);
        if (item.isSelected) {
            helper.setBackgroundColor(R.id.rl_container, ArmsUtils.getColor(mContext, R.color.colorFFF8F3));
            textView.setTextColor(ArmsUtils.getColor(mContext, R.color.colorFF6602));
        } else {
            textView.setTextColor(ArmsUtils.getColor(mContext, R.color.color666666));
            helper.setBackgroundColor(R.id.rl_container, ArmsUtils.getColor(mContext, R.color.public_color_FFFFFF));
        }
        // Below position 10 the header count is subtracted and the number zero-padded, so layout
        // position 3 with one header gives "03". From 10 on, the layout position plus one is
        // shown.
        if (helper.getLayoutPosition() < 10) {
            textView.setText(String.format(Locale.CHINA, "%02d", helper.getLayoutPosition() - getHeaderLayoutCount() + 1));
        } else {
            textView.setText(String.valueOf(helper.getLayoutPosition() + 1));
        }
        // The row's index inside getData(), used further down to give the first lesson the
        // try-watch icon.
        int index = helper.getLayoutPosition() - getHeaderLayoutCount();

        ImageView imageView = null;
        // The status icon and its text are hidden and cleared first, so a recycled row does not
        // keep the live gif or status from a previous item.
        if (helper.getView(R.id.iv_lesson_play_status) != null) {
            imageView = helper.getView(R.id.iv_lesson_play_status);
            imageView.setVisibility(View.GONE);
            helper.setText(R.id.tv_lesson_play_status, "");
        }
        // This is the default title colour, and the type branches below may overwrite it.
        setCourseTitleColor(helper, R.color.color3C3C3C);

        // The string stays empty for live lessons, unknown types and a null type, which blanks
        // tv_lookback_time.
        String progress = "";
        if (item.lessonType != null) {
            switch (item.lessonType) {
                // Recorded lessons show the duration instead of the date and time, the look-back
                // icon, and a progress label in which a null progress reads as 0%.
                case LessonHourBean.LESSON_TYPE_RECORDED:
                    showDurationHideDayTime(helper, R.id.tv_lesson_duration);
                    loadImg(imageView);
                    if (item.progress != null) {
                        progress = mContext.getString(R.string.label_play_progress, item.progress + "%");
                    } else {
                        progress = mContext.getString(R.string.label_play_progress, "0%");
                    }
                    setCourseTitleColor(helper, R.color.color3C3C3C);
                    break;
                case LessonHourBean.LESSON_TYPE_LIVE:
                    //直播
                    showDayTimeHideDuration(helper, R.id.tv_lesson_duration);
                    // Only a living session gets the animated gif and living label. Statuses 2 and
                    // 4 grey the title, and any other status keeps the default colour.
                    if (item.liveStatus == LessonHourBean.LIVE_STATUS_LIVING) {
                        imageView.setVisibility(View.VISIBLE);
                        loadGif(imageView);
                        helper.setText(R.id.tv_lesson_play_status, mContext.getString(R.string.label_living));
                        setCourseTitleColor(helper, R.color.color3C3C3C);
                    } else if (item.liveStatus == 2) {//直播结束
                        setCourseTitleColor(helper, R.color.color8F8F8F);
                    } else if (item.liveStatus == 4) {
                        setCourseTitleColor(helper, R.color.color8F8F8F);//回放
                    }
                    break;
                // Look-back lessons use exactly the same display as recorded ones.
                case LessonHourBean.LESSON_TYPE_LOOKBACK:
                    showDurationHideDayTime(helper, R.id.tv_lesson_duration);
                    loadImg(imageView);
                    if (item.progress != null) {
                        progress = mContext.getString(R.string.label_play_progress, item.progress + "%");
                    } else {
                        progress = mContext.getString(R.string.label_play_progress, "0%");
                    }
                    setCourseTitleColor(helper, R.color.color3C3C3C);
                    break;
                default:
                    break;
            }
        }

        // All texts are set whatever the type. The earlier helpers decide whether the date and
        // hour views or the duration view is visible, and the duration is formatted without hours.
        helper.setText(R.id.tv_lesson_name, item.lessonName)
                .setText(R.id.tv_day_time, TimeUtils.getYearMonthDayStr(item.startTime))
                .setText(R.id.tv_hours_time, item.getClassTime())
                .setText(R.id.tv_lesson_duration, "时长：" + TimeUtils.formattedTimeNoHour(item.duration))
                .setText(R.id.tv_lookback_time, progress);

        //讲师
        if (item.teacher != null) {
            // The visibility is set again on every bind, because a recycled row may have had the
            // name removed.
            helper.setVisible(R.id.tv_teacher_name, true);
            helper.setText(R.id.tv_teacher_name, "讲师：" + item.teacher.teacherName);
        } else {
            helper.setGone(R.id.tv_teacher_name, false);
        }


        // The unicorn flag overrides ownership entirely, so its rows never show a lock.
        if (mIsUnicorn) {
            hideLock(helper);

        } else {
            //需要考虑加锁解锁状态
            if (!item.haveit) {
                //未解锁
                showLock(helper, true, false);
                // In a catalogue with more than one lesson, the first unowned lesson shows the
                // try-watch icon instead of the lock. A single-lesson list uses the lock.
                if (index == 0 && getData().size() != 1) {
                    helper.setImageResource(R.id.iv_lock, R.mipmap.try_watch);
                } else {
                    helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock);
                }
            } else {
                //已解锁
                hideLock(helper);
            }

            // Live lessons are never shown locked, which overrides the result of the ownership
            // branch just above.
            if (item.lessonType != null && item.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {//直播
                hideLock(helper);
            }
        }
    }


    private void setCourseTitleColor(BaseViewHolder helper, int colorId) {
        helper.setTextColor(R.id.tv_lesson_name, mContext.getResources().getColor(colorId));
    }

    /**
     * The living gif is loaded at 40dp square and skips the disk cache.
     */
    private void loadGif(ImageView imageView) {
        GlideArms.with(mContext)
                .asGif()
                .load(R.mipmap.gif_live_2)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(imageView);
    }

    /**
     * The static look-back icon is loaded at the same 40dp size as the living gif, so rows keep
     * the same layout.
     */
    private void loadImg(ImageView imageView) {
        GlideArms.with(mContext)
                .load(R.mipmap.icon_lookback)
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(imageView);
    }

    /**
     * show sets the lock icon's visibility and showProgress sets the progress text's. A locked row shows
     * the lock and hides the progress.
     */
    private void showLock(BaseViewHolder baseViewHolder, boolean show, boolean showProgress) {
        baseViewHolder.setGone(R.id.iv_lock, show);
        baseViewHolder.setGone(R.id.tv_lookback_time, showProgress);
    }

    private void hideLock(BaseViewHolder baseViewHolder) {
        showLock(baseViewHolder, false, true);
    }

    /**
     * id is the duration view: it is shown while the date and hour views are removed.
     */
    private void showDurationHideDayTime(BaseViewHolder baseViewHolder, int id) {
        baseViewHolder.setGone(R.id.tv_day_time, false)
                .setGone(R.id.tv_hours_time, false)
                .setGone(id, true);
    }

    /**
     * This is the inverse of showDurationHideDayTime, used for live lessons.
     */
    private void showDayTimeHideDuration(BaseViewHolder baseViewHolder, int id) {
        baseViewHolder.setGone(R.id.tv_day_time, true)
                .setGone(R.id.tv_hours_time, true)
                .setGone(id, false);
    }


    /**
     * The setter does not notify the adapter, so only rows bound after the call reflect the new
     * value.
     */
    public void setUnicorn(boolean unicorn) {
        this.mIsUnicorn = unicorn;
    }
}
