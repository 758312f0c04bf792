/*
 * A playback control bar for a media player, showing a play/pause icon, current and total time, a
 * seek bar with buffered progress, quality and speed labels, and a horizontal list of episodes to
 * pick from. Construction inflates the layout into this view, binds the child views, sets defaults
 * (small screen, paused) and builds the episode list. User actions on the icons, the seek bar and
 * list items are not acted on here but forwarded to the MediaControlImpl given to setMediaControl;
 * the callbacks call it without a null check, so it must be set before the user interacts. The
 * owner pushes state back through setters such as setPlayState, setProgressBar and setSelectUI.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.adapter.SelectCourseAdapter;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 控制视图，播放器进度条, 全屏切换
 */

public class LiveMediaController extends AutoFrameLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Kept from construction for the layout manager and adapter built in initRecyclerView.
     */
    private Context mContext;
    private MediaControlImpl mMediaControlImpl;
    private SelectCourseAdapter mSelectCourseAdapter;

    @BindView(R.id.iv_play_icon)
    ImageView mIvPlayIcon;//播放按钮 暂停
    @BindView(R.id.tv_current)
    TextView mTvCurrent;//当前时间
    @BindView(R.id.seekbar_progress)
    SeekBar mSeekbarProgress;//进度
    @BindView(R.id.tv_total)
    TextView mTvTotal;//总时间
    @BindView(R.id.iv_change_screen)
    ImageView mIvChangeScreen;//切换屏幕按钮
    @BindView(R.id.iv_select_video)
    ImageView mSelectCourse;
    @BindView(R.id.iv_close_select_course)
    ImageView mCloseCourseSelect;
    @BindView(R.id.rl_selecte_video_layout)
    AutoRelativeLayout mSelectLayout;
    @BindView(R.id.recyclerview_video)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_quality)
    TextView mTvQuality;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;

    /**
     * Starts as PAUSE and changes only through setPlayState.
     */
    private PlayState mPlayState = PlayState.PAUSE;//播放状态
    private List<PlaybackBean> mPlaybackBeanList;

    public enum PlayState{PLAY, PAUSE}//播放状态, 播放/暂停

    public enum ScreenType{FULL, SMALL}//屏幕类型， 全屏/小屏

    public enum ProgressState{START, DOING, STOP}//拖动状态，开始/拖动中/结束

    public LiveMediaController(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LiveMediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveMediaController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Order matters: the child views must be bound before initData and initRecyclerView use them.
     */
    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated children directly into this FrameLayout.
        View view = View.inflate(context, R.layout.live_include_media_controller, this);
        ButterKnife.bind(this, view);
        initData();
        initRecyclerView();
    }

    private void initData() {
        setScrrenType(ScreenType.SMALL);//默认小屏
        setPlayState(PlayState.PAUSE);//默认暂停
        mSeekbarProgress.setOnSeekBarChangeListener(this);
        // The episode panel is shown and hidden here by visibility alone, without telling the
        // control callback.
        mSelectCourse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectLayout.setVisibility(VISIBLE);
            }
        });
        mCloseCourseSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectLayout.setVisibility(INVISIBLE);
            }
        });

    }

    /**
     * Episodes scroll horizontally; a tap forwards the position together with the current list to
     * the callback, then redraws the whole list.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        mSelectCourseAdapter = new SelectCourseAdapter(mContext);
        mRecyclerView.setAdapter(mSelectCourseAdapter);
        mSelectCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mPlaybackBeanList is still null here if setUpCoursePlayBackBean has not been
                // called, and the callback receives it as it is.
                mMediaControlImpl.onSelectItemClick(position, mPlaybackBeanList);
                mSelectCourseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the isSelected flag on every entry that has it, then sets it on the given position,
     * updating the adapter row for each changed entry. For example, with entry 1 selected and
     * position 3 passed, entry 1 is cleared and entry 3 marked. Position must lie inside the list
     * or get throws; with no list set nothing happens.
     */
    public void setSelectUI(int position) {
        if(mPlaybackBeanList != null) {
            for (int i = 0; i < mPlaybackBeanList.size(); i++) {
                if(mPlaybackBeanList.get(i).isSelected) {
                    PlaybackBean playbackBean = mPlaybackBeanList.get(i);
                    playbackBean.isSelected = false;
                    mSelectCourseAdapter.setData(i, playbackBean);
                }
            }
            PlaybackBean playbackBean = mPlaybackBeanList.get(position);
            playbackBean.isSelected = true;
            mSelectCourseAdapter.setData(position, playbackBean);
        }
    }

    /**
     * Dispatches by view id to one callback method per control; the binding class attaches this
     * method to the four ids with debouncing click listeners.
     */
    @OnClick({R.id.iv_play_icon, R.id.iv_change_screen, R.id.tv_quality, R.id.tv_speed})
    public void onClick(View view) {
        if(view.getId() == R.id.iv_play_icon) {//暂停播放
            mMediaControlImpl.onPlayTurn();
        } else if(view.getId() == R.id.iv_change_screen) {//切换屏幕
            mMediaControlImpl.onScreenTurn();
        } else if(view.getId() == R.id.tv_quality) {//画面质量
            mMediaControlImpl.showQualityView();
        } else if(view.getId() == R.id.tv_speed) {
            mMediaControlImpl.onSpeedTurn();//播放速度
        }
    }

    /**
     * Only drags by the user are reported as DOING; changes made through setProgressBar arrive
     * with fromUser false and are not reported.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser) {//人为拖动
            mMediaControlImpl.onProgressTurn(ProgressState.DOING, progress);
        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        // START always carries 0, not the current seek bar position.
        mMediaControlImpl.onProgressTurn(ProgressState.START, 0);
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        // STOP reports the seek bar's final value at the moment the finger is lifted.
        mMediaControlImpl.onProgressTurn(ProgressState.STOP, seekBar.getProgress());
    }

    /** 暂停播放实现 */
    public interface MediaControlImpl{
        /** 切换播放暂停状态*/
        void onPlayTurn();
        /** 用户点击进度条，切换播放进度 */
        void onProgressTurn(ProgressState state, int progress);
        /** 切换全屏 */
        void onScreenTurn();
        /** 播放速度转换状态 */
        void onSpeedTurn();
        /** 选集点击 */
        void onSelectItemClick(int position, List<PlaybackBean> playbackBeanList);
        /** 显示画面质量View */
        void showQualityView();
    }

    /** 设置控制回调 */
    public void setMediaControl(MediaControlImpl mediaControlImpl) {
        mMediaControlImpl = mediaControlImpl;
    }

    /** 设置播放态 */
    public void setPlayState(PlayState state) {
        this.mPlayState = state;
        // Starts a transition on this view so the icon change that follows is animated.
        TransitionManager.beginDelayedTransition(this);
        // PLAY shows the pause icon and PAUSE shows the play icon, so the icon offers the opposite
        // action.
        mIvPlayIcon.setImageResource(state.equals(PlayState.PLAY) ?
                R.mipmap.study_ic_pause : R.mipmap.study_ic_small_play);
    }

    /** 获取播放态 */
    public PlayState getPlayState() {
        return mPlayState;
    }

    /** 视频是否暂停 */
    public boolean isVideoPause() {
        return this.mPlayState == PlayState.PAUSE;
    }

    /** 设置当前屏幕类型 */
    public void setScrrenType(ScreenType screenType) {
        TransitionManager.beginDelayedTransition(this);
    }

    /** 设置当前播放进度 */
    public void setPlayCurrentProgressTxt(int ms) {
        mTvCurrent.setText(TimeUtils.formattedTime(ms));
    }

    /** 获取当前播放进度 */
    public String getPlayCurrentProgressTxt() {
        // Returns the displayed text, trimmed, rather than a number of milliseconds.
        return mTvCurrent.getText().toString().trim();
    }

    /** 设置视频总时长 */
    public void setPlayTotalProgressTxt(long ms) {
        mTvTotal.setText(TimeUtils.formattedTime(ms));
    }

    /**
     * 当前播放进度条
     * @param progress 当前播放进度
     * @param secondaryProgress 当前缓存进度
     */
    public void setProgressBar(int progress, int secondaryProgress) {
        // Both values are clamped into 0 to 100 before use: a progress of 120 becomes 100 and -5
        // becomes 0.
        progress = progress < 0 ? 0 : progress;
        progress = progress > 100 ? 100 : progress;
        secondaryProgress = secondaryProgress < 0 ? 0 : secondaryProgress;
        secondaryProgress = secondaryProgress > 100 ? 100 : secondaryProgress;
        mSeekbarProgress.setProgress(progress);
        mSeekbarProgress.setSecondaryProgress(secondaryProgress);
    }

    /**
     * Reaching the end only switches the icon back to the paused state; seek bar and time labels
     * keep their values.
     */
    public void playFinish() {
        setPlayState(PlayState.PAUSE);//播放暂停态
    }

    /**
     * True hides the seek bar and current time, false shows them again; the total-time label stays
     * visible in both cases.
     */
    public void setLiveCourseView(boolean isSelectCourse) {
        if(isSelectCourse) {
            mSeekbarProgress.setVisibility(INVISIBLE);
            mTvCurrent.setVisibility(INVISIBLE);
        } else {
            mSeekbarProgress.setVisibility(VISIBLE);
            mTvCurrent.setVisibility(VISIBLE);
        }
    }

    public void setSelectCourseButtonShow() {
        mSelectCourse.setVisibility(VISIBLE);
    }

    public void setQualityShow(String showText) {
        mTvQuality.setVisibility(VISIBLE);
        mTvQuality.setText(showText);
    }

    public void setSpeedShow(String showText) {
        mTvSpeed.setVisibility(VISIBLE);
        mTvSpeed.setText(showText);
    }

    public void setSpeedShow() {
        mTvSpeed.setVisibility(VISIBLE);
    }

    /**
     * Stores the caller's list itself, so isSelected flags set here and in setSelectUI change the
     * caller's beans. Other flags already set are not cleared here. With a null or empty list the
     * adapter is not updated and position is not used; otherwise position must be a valid index.
     */
    public void setUpCoursePlayBackBean(List<PlaybackBean> playbackBeanList, int position) {
        this.mPlaybackBeanList = playbackBeanList;
        if(this.mPlaybackBeanList != null && this.mPlaybackBeanList.size() > 0) {
            this.mPlaybackBeanList.get(position).isSelected = true;
            mSelectCourseAdapter.setNewData(this.mPlaybackBeanList);
        }
    }

    public void setSelectCourseHide() {
        mSelectLayout.setVisibility(INVISIBLE);
    }

    /**
     * Writes the given text into the total-time label, replacing any formatted duration shown
     * there.
     */
    public void setLiveProgress(String startTime) {
        mTvTotal.setText(startTime);
    }
}
