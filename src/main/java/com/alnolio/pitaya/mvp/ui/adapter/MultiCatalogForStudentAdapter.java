/*
 * Binds a two-level lesson catalog for students: title rows that expand or collapse their lesson
 * rows when tapped, and lesson rows that show index, name, timing, progress, teacher and a lock or
 * trial badge. The convert method branches on view type. Lesson rows first reset the shared status
 * views, then a switch on lesson type picks which time views and status icon appear. The
 * mIsUnicorn flag, set through setUnicorn, decides whether lock badges appear at all, so set it
 * before rows are bound or refresh the list afterwards.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.CatalogTitleForStudentBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

import java.util.List;
import java.util.Locale;

/**
 * @description: 学生端目录列表
 */
public class MultiCatalogForStudentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered in the constructor; each item's type must be one of these for
     * convert to bind it.
     */
    public static final int TYPE_LEVEL_TITLE = 0;
    public static final int TYPE_LEVEL_ITEM = 1;

    /**
     * 判断课程是否是独角兽主题
     */
    private boolean mIsUnicorn;

    /**
     * Each view type gets its own layout, and the data list is handed to the base adapter, which
     * manages it from then on.
     */
    public MultiCatalogForStudentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_TITLE, R.layout.study_item_multi_catalog_title_for_student);
        addItemType(TYPE_LEVEL_ITEM, R.layout.study_item_single_catalog_for_student);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_TITLE:
                // The divider is hidden on the row at adapter position 0 and shown on every later
                // title row, so the first group has no line above it.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.view_line, false);
                } else {
                    helper.setGone(R.id.view_line, true);
                }
                final CatalogTitleForStudentBean titbleBean = (CatalogTitleForStudentBean) item;
                // A down arrow marks an expanded group and a gray up arrow a collapsed one.
                helper.setText(R.id.tv_catalog_title, titbleBean.catalogTitle)
                        .setImageResource(R.id.iv_arrow, titbleBean.isExpanded() ? R.mipmap.study_ic_down_arrow : R.mipmap.study_ic_gray_up_arrow);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // because expanding or collapsing earlier groups shifts this row after
                        // binding.
                        int pos = helper.getAdapterPosition();
                        if (titbleBean.isExpanded()) {
                            // The base adapter's collapse and expand remove or insert this title's
                            // sub items, with animation.
                            collapse(pos, true);
                        } else {
                            expand(pos, true);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_ITEM:
                LessonHourBean lessonHour = (LessonHourBean) item;
                TextView tvRank = helper.getView(R.id.tv_course_rank);//rank
                // Both branches set the background and rank color, so a recycled row never keeps a
                // previous row's selected look.
                if (lessonHour.isSelected) {
                    helper.setBackgroundColor(R.id.rl_container, ArmsUtils.getColor(mContext, R.color.colorFFF8F3));
                    tvRank.setTextColor(ArmsUtils.getColor(mContext, R.color.colorFF6602));
                } else {
                    tvRank.setTextColor(ArmsUtils.getColor(mContext, R.color.color666666));
                    helper.setBackgroundColor(R.id.rl_container, ArmsUtils.getColor(mContext, R.color.public_color_FFFFFF));
                }
                // Indexes below 10 are zero-padded to two digits, so 7 shows as "07" while 12
                // shows as "12".
                if (lessonHour.index < 10) {
                    tvRank.setText(String.format(Locale.CHINA, "%02d", lessonHour.index));

                } else {
                    tvRank.setText(String.valueOf(lessonHour.index));
                }

                // Layout position minus the header count gives the row's index in the data list,
                // and title rows count too; with no headers and a title at index 0, the first
                // lesson under it is position 1.
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                ImageView ivPlayStatus = null;
                String progress = "";
                // When the status image exists, it starts hidden and only the living case shows it
                // again.
                if (helper.getView(R.id.iv_lesson_play_status) != null){
                    ivPlayStatus = helper.getView(R.id.iv_lesson_play_status);
                    ivPlayStatus.setVisibility(View.GONE);
                }
                // Status text and title color are reset before the type switch so a recycled row
                // never carries the last lesson's state.
                helper.setText(R.id.tv_lesson_play_status, "");
                setCourseTitleColor(helper, R.color.color3C3C3C);

                switch (lessonHour.lessonType) {
                    // Recorded lessons show duration instead of date and hour, the replay icon,
                    // and a progress label; a progress of 35 reads "35%", and a null progress
                    // reads "0%".
                    case LessonHourBean.LESSON_TYPE_RECORDED:
                        showDurationHideDayTime(helper, R.id.tv_lesson_duration);
                        loadImg(ivPlayStatus);
                        if (lessonHour.progress != null) {
                            progress = mContext.getString(R.string.label_play_progress, lessonHour.progress + "%");
                        } else {
                            progress = mContext.getString(R.string.label_play_progress, "0%");
                        }
                        setCourseTitleColor(helper, R.color.color3C3C3C);
                        break;
                    case LessonHourBean.LESSON_TYPE_LIVE:
                        // Live lessons show date and hour instead of duration. While living, the
                        // animated icon and living label appear. Status values 2 and 4 grey the
                        // title, and any other status keeps the default title color.
                        showDayTimeHideDuration(helper, R.id.tv_lesson_duration);
                        if (lessonHour.liveStatus == LessonHourBean.LIVE_STATUS_LIVING) {//直播中
                            ivPlayStatus.setVisibility(View.VISIBLE);
                            loadGif(ivPlayStatus);
                            helper.setText(R.id.tv_lesson_play_status, mContext.getString(R.string.label_living));
                            setCourseTitleColor(helper, R.color.color3C3C3C);
                        } else if (lessonHour.liveStatus == 2) {
                            setCourseTitleColor(helper, R.color.color8F8F8F);
                        } else if (lessonHour.liveStatus == 4) {
                            setCourseTitleColor(helper, R.color.color8F8F8F);
                        }
                        break;
                    // Lookback lessons get the same views, icon and progress label as recorded
                    // lessons.
                    case LessonHourBean.LESSON_TYPE_LOOKBACK:
                        showDurationHideDayTime(helper, R.id.tv_lesson_duration);
                        loadImg(ivPlayStatus);
                        if (lessonHour.progress != null) {
                            progress = mContext.getString(R.string.label_play_progress, lessonHour.progress + "%");
                        } else {
                            progress = mContext.getString(R.string.label_play_progress, "0%");
                        }
                        setCourseTitleColor(helper, R.color.color3C3C3C);
                        break;


                }
                // Every text field is filled whatever the lesson type; the visibility chosen above
                // decides which of them the user sees.
                helper.setText(R.id.tv_lesson_name, lessonHour.lessonName)
                        .setText(R.id.tv_day_time, TimeUtils.getYearMonthDayStr(lessonHour.startTime))
                        .setText(R.id.tv_hours_time, lessonHour.getClassTime())
                        .setText(R.id.tv_lesson_duration, "时长：" + TimeUtils.formattedTimeNoHour(lessonHour.duration))
                        .setText(R.id.tv_lookback_time, progress);

                // With no teacher, the teacher line is removed from the layout rather than left
                // blank.
                if (lessonHour.teacher != null) {
                    helper.setVisible(R.id.tv_teacher_name, true);
                    helper.setText(R.id.tv_teacher_name, "讲师：" + lessonHour.teacher.teacherName);
                } else {
                    helper.setGone(R.id.tv_teacher_name, false);
                }
                // Unicorn courses never show a lock and always show the progress text.
                if(mIsUnicorn){//独角兽不显示锁
                    hideLock(helper);
                }else{//普通课程按是否拥有显示锁
                    // An unowned lesson shows the lock and hides the progress text; the row at
                    // position 1 shows the trial image in the lock's place.
                    if (!lessonHour.haveit) { // 未拥有该课程
                        showLock(helper, true, false);
                        if (position == 1) { // 第一课时显示试听标志
                            helper.setImageResource(R.id.iv_lock, R.mipmap.try_watch);
                        } else {
                            helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock);
                        }
                    } else {// 拥有该课程
                        hideLock(helper);
                    }
            }   break;
        }
    }

    /**
     * 设置课程名称色值
     */
    private void setCourseTitleColor(BaseViewHolder helper, int color) {
        // Takes a color resource id, not a color value, and resolves it through the context's
        // resources before applying it.
        helper.setTextColor(R.id.tv_lesson_name, mContext.getResources().getColor(color));

    }

    /**
     * Loads the bundled animated live icon at 40dp square and skips the disk cache.
     */
    private void loadGif(ImageView imageView) {
        //直播中
        GlideArms.with(mContext)
                .asGif()
                .load(R.mipmap.gif_live_2) // 资源ID
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(imageView);
    }

    /**
     * Loads the static replay icon at the same 40dp size with default caching.
     */
    private void loadImg(ImageView imageView) {
        //回看
        GlideArms.with(mContext)
                .load(R.mipmap.icon_lookback) // 资源ID
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(imageView);
    }

    /**
     * Each flag shows its view when true and removes it from layout when false; the lock and the
     * progress text are always set together.
     */
    private void showLock(BaseViewHolder helper, boolean showLock, boolean showTime) {
        helper.setGone(R.id.iv_lock, showLock);
        helper.setGone(R.id.tv_lookback_time, showTime);
    }

    /**
     * Hiding the lock shows the progress text in its place.
     */
    private void hideLock(BaseViewHolder helper) {
        showLock(helper, false, true);
    }

    /**
     * The given view, the duration line at every call here, is shown, and the date and hour lines
     * are removed.
     */
    private void showDurationHideDayTime(BaseViewHolder helper, int viewId) {

        helper.setGone(R.id.tv_day_time, false)
                .setGone(R.id.tv_hours_time, false)
                .setGone(viewId, true);
    }

    /**
     * Shows the date and hour lines and removes the given view, the duration line at every call
     * here.
     */
    private void showDayTimeHideDuration(BaseViewHolder helper, int viewId) {

        helper.setGone(R.id.tv_day_time, true)
                .setGone(R.id.tv_hours_time, true)
                .setGone(viewId, false);
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their lock state until
     * rebound.
     */
    public void setUnicorn(boolean unicorn) {
        mIsUnicorn = unicorn;
    }
}
