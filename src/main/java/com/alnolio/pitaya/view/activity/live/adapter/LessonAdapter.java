/*
 * Binds each LessonHourBean to an item_lesson_view row, picking a status icon, a status label and
 * watched-progress text from isOnClass. initGlide must run before any row is bound, because
 * convert uses the request manager and the two prebuilt requests that it creates; before that call
 * they are null and binding throws. Each bind first resets the day and time views to visible and
 * hides the duration block, because rows are recycled, and then the switch may swap them. Playback
 * progress comes from PlaybackRememberInfoCache, keyed by lessonId. setPlayBackCourse changes how
 * state-2 rows show their time.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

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
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.PlaybackRememberInfoCache;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.live.CourseIntroActivity;

import javax.inject.Inject;

@PerActivity
public class LessonAdapter extends BaseQuickAdapter<LessonHourBean, BaseViewHolder> {
    private Integer haveIt = 0;
    /**
     * When true, state-2 (playback) rows show the duration block instead of the class date and
     * time; state 3 does this whatever the flag says.
     */
    private boolean isPlayBackCourse;
    private boolean isFree;
    /**
     * Created in initGlide and used to clear the icon for rows with no live or playback state.
     */
    private RequestManager mRequestManager;
    /**
     * Animated GIF request for the live icon, built once and reused by every live row.
     */
    private RequestBuilder<GifDrawable> mRequest;
    /**
     * Static look-back icon scaled to 40dp square, shared by state 2 and state 3 rows.
     */
    private RequestBuilder<Drawable> mImageLoad;

    @Inject
    public LessonAdapter() {
        super(R.layout.item_lesson_view);
    }

    /**
     * Glide.with(activity) ties loads to the activity's lifecycle, so requests stop when it is
     * destroyed; building both requests here means a bind does not rebuild them.
     */
    public void initGlide(CourseIntroActivity activity) {
        mRequestManager = Glide.with(activity);
        mRequest = mRequestManager.asGif().load(R.mipmap.icon_live_broadcasting_2);
        mImageLoad = mRequestManager.load(R.drawable.icon_lookback)
                .apply(RequestOptions.overrideOf(DisplayUtil.dip2px(40), DisplayUtil.dip2px(40)));
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonHourBean lessonBean) {
        // Both texts start empty, so states without a label (state 0 before the live ends, or
        // unknown values) and lessons never played show blank text.
        String text = "";//状态
        String lookBackText = "";//看几分之几
        final ImageView iv = holder.getView(R.id.iv_lesson_play_status);
        // This reset must come before the switch; without it a recycled row could keep the
        // duration layout of a previous playback row.
        holder.setVisible(R.id.tv_day_time, true)
                .setVisible(R.id.tv_hours_time, true)
                .setGone(R.id.ll_lesson_duration, false);
        switch (lessonBean.isOnClass) {
            case 1://正在直播
                // Live rows show the animated icon from the shared request. DATA keeps the
                // original image data in the disk cache.
                mRequest
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                        .apply(RequestOptions.overrideOf(DisplayUtil.dip2px(40), DisplayUtil.dip2px(40)))
                        .into(iv);
                text = ResUtils.getString(R.string.label_live_broadcasting);
                break;
            case 2://回放
                mImageLoad.into(iv);
                // The proportion is read only for lessons marked as played, so unplayed lessons
                // keep lookBackText empty.
                if (PlaybackRememberInfoCache.isPlayed(lessonBean.lessonId)) {
                    PlaybackInfoBean cache = PlaybackRememberInfoCache.loadInfoFromDisk(lessonBean.lessonId);
                    lookBackText = cache.proportion;
                }
                text = ResUtils.getString(R.string.label_play_back);
                // For state 2, the time display depends on the course flag; the label and icon do
                // not.
                if (isPlayBackCourse) {
                    holder.setVisible(R.id.tv_day_time, false)
                            .setVisible(R.id.tv_hours_time, false)
                            .setVisible(R.id.ll_lesson_duration, true);
                }
                setTryPlay(holder);
                break;
            // State 3 uses the same icon and progress lookup as state 2 but always switches to the
            // duration layout and uses a different label.
            case 3:
                mImageLoad.into(iv);
                if (PlaybackRememberInfoCache.isPlayed(lessonBean.lessonId)) {
                    PlaybackInfoBean cache = PlaybackRememberInfoCache.loadInfoFromDisk(lessonBean.lessonId);
                    lookBackText = cache.proportion;
                }
                text = ResUtils.getString(R.string.label_broadcast);
                holder.setVisible(R.id.tv_day_time, false)
                        .setVisible(R.id.tv_hours_time, false)
                        .setVisible(R.id.ll_lesson_duration, true);
                setTryPlay(holder);
                break;
            case 0:
                // Clearing cancels any pending load and removes the old drawable, so a recycled
                // row does not keep a live or look-back icon.
                mRequestManager.clear(iv);
                // A label is shown only once afterLiveBroadcasting reports true; before that the
                // status text stays empty.
                if (lessonBean.afterLiveBroadcasting()) {
                    text = ResUtils.getString(R.string.label_making);
                }
                break;
            default:
                mRequestManager.clear(iv);
                break;
        }
        // When the role type stored on disk equals 20, the status text and icon are both hidden
        // for this row.
        if (ClerkCacheManager.getRoleTypeFromDisk() == 20) {
            holder.setVisible(R.id.tv_lesson_play_status, false)
                    .setVisible(R.id.iv_lesson_play_status, false);
        }

        // The position label is 1-based: layout position 0 shows "1".
        holder.setText(R.id.tv_position, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_lesson_name, lessonBean.lessonName)
                .setText(R.id.tv_day_time, lessonBean.classDate)
                .setText(R.id.tv_hours_time, lessonBean.classTime)
                .setText(R.id.tv_lesson_teacher_name, lessonBean.teacherName)
                .setText(R.id.tv_lesson_play_status, text)
                .setText(R.id.tv_lookback_time, lookBackText)
                .setText(R.id.tv_lesson_duration, lessonBean.duration);

    }

    /**
     * Always hides the try-play label; it is called from both playback states.
     */
    public void setTryPlay(BaseViewHolder holder) {
        holder.setVisible(R.id.tv_try_play, false);
    }

    public void setPlayBackCourse(boolean playBackCourse) {
        isPlayBackCourse = playBackCourse;
    }

    public void setIsFree(boolean b) {
        isFree = b;
    }

    public void setHaveIt(Integer haveIt) {
        this.haveIt = haveIt;
    }
}
