/*
 * RecyclerView adapter for a course's lesson hours. setLessonHours supplies the list and the
 * purchase flag, and onBindViewHolder fills in title, date, time range and teacher, plus live or
 * playback status and the review entry for purchased courses. When setHomeEnter is given true, it
 * must also get a fragment before binding if the course is not purchased, because binding then
 * sets that fragment's RecyclerView background. Row and review clicks go to optional callbacks
 * that are checked for null at click time.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.live.PlaybackInfoBean;
import com.alnolio.data.cache.PlaybackRememberInfoCache;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;
import com.alnolio.pitaya.view.fragment.LessonHourFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class LessonHourAdapter extends RecyclerView.Adapter<LessonHourAdapter.LHViewHolder> {
    /**
     * Gets the bound lesson when a whole row is tapped.
     */
    private ClickCallback<LessonHourBean> mClickCallback;
    /**
     * Gets the bound lesson when the rate or review area is tapped.
     */
    private ClickCallback<LessonHourBean> mReviewClickCallback;
    private boolean mIsPurchased;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<LessonHourBean> mLessons;

    private boolean isHomeEnter;

    public boolean isHomeEnter() {
        return isHomeEnter;
    }

    public void setHomeEnter(boolean homeEnter, LessonHourFragment lessonHourFragment) {
        isHomeEnter = homeEnter;
        mLessonHourFragment = lessonHourFragment;
    }

    private LessonHourFragment mLessonHourFragment;

    @Inject
    LessonHourAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        // Starts as an empty list so getItemCount returns 0 before any data arrives.
        this.mLessons = Collections.emptyList();
    }

    public void setOnItemClickListener(ClickCallback<LessonHourBean> onItemClickListener) {
        this.mClickCallback = onItemClickListener;
    }

    public void setOnReviewClickListener(ClickCallback<LessonHourBean> onReviewClickListener) {
        this.mReviewClickCallback = onReviewClickListener;
    }

    @Override
    public LHViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = mInflater.inflate(R.layout.item_lesson_hour, parent, false);
        return new LHViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LHViewHolder holder, int position) {
        final LessonHourBean lesson = mLessons.get(position);
        holder.mTvLessonTitle.setText(lesson.lessonName);
        // The date text is the formatted start time minus its last five characters, and the time
        // range uses the last five characters of the start and end. For example, if both formatted
        // strings end in a clock time such as 14:30 and 15:15, the time view shows "14:30 -
        // 15:15". substring throws if a formatted string is shorter than five characters.
        String startTime = DateUtils.getDateToString(lesson.startTime);
        String openDate = startTime.substring(0, startTime.length() - 5);
        holder.mTvOpenDate.setText(openDate);
        openDate = startTime.substring(startTime.length() - 5);
        startTime = DateUtils.getDateToString(lesson.endTime);
        String endTime = startTime.substring(startTime.length() - 5);
        holder.mTvOpenTime.setText(openDate + " - " + endTime);
        holder.mTvTeacherName.setText(lesson.teacherName);

        // In this mode the divider and rate views are hidden and the list background is set to
        // white.
        if (isHomeEnter && !mIsPurchased){
            //这里就走免费课显示
            holder.tv_divide_fill.setVisibility(View.GONE);
            holder.arl_rate_layout.setVisibility(View.GONE);
            holder.tv_divide_list.setVisibility(View.GONE);
            mLessonHourFragment.mRecyclerView.setBackgroundResource(R.color.white);
        }

        // Status and review views are set only for purchased courses.
        if (mIsPurchased) {
            holder.mTvLessonStatus.setVisibility(View.VISIBLE);
            if (lesson.isLiveBroadcasting()) {
                holder.mTvLessonStatus.setText(ResUtils.getString(R.string.label_live_broadcasting));
                holder.mTvLessonStatus.setOnClickListener(null);
            } else if (lesson.hasPlayBack()) {
                //判断回放记忆
                holder.mTvLessonStatus.setText(ResUtils.getString(R.string.label_play_back));
                // The time taken to read the playback cache is measured and written to the debug
                // log.
                long start = System.currentTimeMillis();
                if (PlaybackRememberInfoCache.isPlayed(lesson.lessonId)) {
                    PlaybackInfoBean cache = PlaybackRememberInfoCache.loadInfoFromDisk(lesson.lessonId);
                    holder.mTvPlaybackStatus.setText(cache.proportion);
                }
                long time = System.currentTimeMillis() - start;
                DebugLog.d("加载回放记忆时间:" + time);
            } else {
                // INVISIBLE keeps the status view's space, so the other row views do not move.
                holder.mTvLessonStatus.setVisibility(View.INVISIBLE);
            }
            // The review entry is set only after the live session: commented == 0 shows the
            // once-review prompt in blue with the rate text hidden but still taking space, and any
            // other value shows the see-review label with the formatted rate.
            if (lesson.afterLiveBroadcasting()) {
                holder.mTvReviewScore.setText(lesson.commented == 0 ?
                        ResUtils.getString(R.string.label_once_review) :
                        ResUtils.getString(R.string.label_see_review));

                holder.tv_rate_review.setVisibility(lesson.commented == 0 ? View.INVISIBLE : View.VISIBLE);

                if (lesson.commented == 0){
                    holder.mTvReviewScore.setTextColor(ResUtils.getColor(R.color.pure_blue));
                }else{
                    holder.mTvReviewScore.setTextColor(ResUtils.getColor(R.color.dark_grayish_red));
                    holder.tv_rate_review.setText(ResUtils.getString(R.string.label_rate_review,lesson.rate));
                }
            }
        }

        // Listeners are set on every bind, so each click reports the lesson now bound to this
        // holder and not one from before it was recycled.
        holder.itemView.setOnClickListener(v -> {
            if (mClickCallback != null) {
                mClickCallback.onItemClick(lesson);
            }
        });
        holder.arl_rate_layout.setOnClickListener(v -> {
            if (mReviewClickCallback != null) {
                mReviewClickCallback.onItemClick(lesson);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The null check covers the field, although setLessonHours already rejects null lists.
        return mLessons != null ? mLessons.size() : 0;
    }

    /**
     * Redraws every row, because the purchase flag affects the status and review views of all of
     * them.
     */
    public void setPurchaseStatus(boolean status) {
        this.mIsPurchased = status;
        notifyDataSetChanged();
    }

    /**
     * Null is rejected up front; the given list reference is kept as is, so later changes to it
     * show on the next redraw.
     */
    public void setLessonHours(List<LessonHourBean> data, boolean purchased) {
        if (data == null)
            throw new IllegalArgumentException("lessons should not be null");
        mIsPurchased = purchased;
        this.mLessons = data;
        notifyDataSetChanged();
    }

    public boolean isDataSetEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * LessonHourAdapter$LHViewHolder_ViewBinding.
     */
    class LHViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lesson_title)
        TextView mTvLessonTitle;
        @BindView(R.id.tv_open_date)
        TextView mTvOpenDate;
        @BindView(R.id.tv_open_time)
        TextView mTvOpenTime;
        @BindView(R.id.tv_teacher_name)
        TextView mTvTeacherName;
        @BindView(R.id.tv_lesson_status)
        TextView mTvLessonStatus;
        @BindView(R.id.tv_review_score)
        TextView mTvReviewScore;
        @BindView(R.id.tv_rate_review)
        TextView tv_rate_review;
        @BindView(R.id.arl_rate_layout)
        AutoRelativeLayout arl_rate_layout;
        @BindView(R.id.tv_divide_fill)
        TextView tv_divide_fill;
        @BindView(R.id.tv_divide_list)
        TextView tv_divide_list;

        @BindView(R.id.tv_playback_status)
        TextView mTvPlaybackStatus;




        LHViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
