/*
 * Binds LessonHourBean items to item_lesson_view rows, choosing the status icon, status text,
 * replay progress and time fields from the lesson's lessonType. convert first resets the date,
 * hour and duration views to a default, then the type switch adjusts them, then every row gets its
 * position, name, times, teacher and texts. The isPlayBackCourse flag changes only type 2 rows,
 * and setTryPlay is a hook called for types 0 and 2.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.support.utils.TimeUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.LessonHourBean;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;

import javax.inject.Inject;

/**
 * ActivityScope lets one activity's Dagger component hand out a single shared LessonAdapter.
 */
@ActivityScope
public class LessonAdapter extends BaseQuickAdapter<LessonHourBean, BaseViewHolder> {
    /**
     * Read only in the type 2 branch; when true, replay rows show the duration block instead of
     * date and hour.
     */
    private boolean isPlayBackCourse;

    @Inject
    public LessonAdapter() {
        super(R.layout.item_lesson_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonHourBean item) {

        ImageView iv_lesson_play_status = helper.getView(R.id.iv_lesson_play_status);
        String textPlayStatus = "";
        String textLookback = "";
        // Rows are reused, so the default of date and hour shown and duration gone is restored
        // first. Without it, a replay row's layout would carry over into a live row.
        helper.setVisible(R.id.tv_day_time, true)
                .setVisible(R.id.tv_hours_time, true)
                .setGone(R.id.ll_lesson_duration, false);
        switch (item.lessonType){
            case 0:// 直播后的"录播"回看状态的课程
                // Type 0 shows the lookback icon at 40 dp square and the broadcast label, and puts
                // the duration in place of date and hour.
                GlideArms.with(mContext)
                        .load(R.mipmap.icon_lookback)
                        .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                        .into(iv_lesson_play_status);
                textPlayStatus = ArmsUtils.getString(mContext, R.string.label_broadcast);

                helper.setVisible(R.id.tv_day_time, false)
                        .setVisible(R.id.tv_hours_time, false)
                        .setVisible(R.id.ll_lesson_duration, true);
                setTryPlay(helper);
                break;
            case 1:
                // Type 1 plays an animated GIF with the disk cache off and sets no status text, so
                // the empty default stays.
                GlideArms.with(mContext)
                        .asGif()
                        .load(R.mipmap.gif_live_2)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                        .into(iv_lesson_play_status);
                break;
            case 2: // 回放状态的课程
                GlideArms.with(mContext)
                        .load(R.mipmap.icon_lookback)
                        .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                        .into(iv_lesson_play_status);
                // Progress text comes from the on-disk playback record only if the lesson was
                // played before; otherwise textLookback stays empty.
                if (PlaybackRememberInfoCache.isPlayed(item.lessonId)) {
                    PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(item.lessonId);
                    textLookback = playbackInfoBean.proportion;
                }
                textPlayStatus = ArmsUtils.getString(mContext, R.string.label_play_back);

                if (isPlayBackCourse) {
                    helper.setVisible(R.id.tv_day_time, false)
                            .setVisible(R.id.tv_hours_time, false)
                            .setVisible(R.id.ll_lesson_duration, true);
                }
                setTryPlay(helper);
                break;
            case 4: // 直播转码中的"生成"状态的课程
                // Type 4 gets the making label only when afterLiveBroadcasting() holds. Other
                // values, such as 3, fall to default and keep every default.
                if (item.afterLiveBroadcasting()) {
                    textPlayStatus = ArmsUtils.getString(mContext, R.string.label_making);
                }
                break;
            default:
                break;
        }
        helper.setVisible(R.id.tv_lesson_play_status, false)
                .setVisible(R.id.iv_lesson_play_status, false);
        // The position label is the layout position plus one, so the first row reads 1 and the
        // tenth reads 10.
        helper.setText(R.id.tv_position, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_lesson_name, item.lessonName)
                .setText(R.id.tv_day_time, TimeUtil.getYearMonthDayStr(item.startTime))
                .setText(R.id.tv_hours_time, item.getClassTime())
                .setText(R.id.tv_lesson_teacher_name, item.teacher.teacherName)
                .setText(R.id.tv_lesson_play_status, textPlayStatus)
                .setText(R.id.tv_lookback_time, textLookback)
                .setText(R.id.tv_lesson_duration, TimeUtil.secToTime(item.duration));
    }

    /**
     * 隐藏试听按钮，子类可重写
     */
    public void setTryPlay(BaseViewHolder helper) {
        helper.setVisible(R.id.tv_try_play, false);
    }

    /**
     * Takes effect for rows bound after the call; rows already shown keep their layout until they
     * are rebound.
     */
    public void setPlayBackCourse(boolean playBackCourse) {
        isPlayBackCourse = playBackCourse;
    }
}
