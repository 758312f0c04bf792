/*
 * A layout that inflates the middle layer of a video player into itself, binds its children
 * through ButterKnife, and gives a player controller setters that switch each part between VISIBLE
 * and GONE. Clicks on the full-screen back button, the lock button and the four speed labels go to
 * a MediaCenterViewImpl listener, and only once one has been set. The brightness, volume and seek
 * notes share one slot: showing one hides the other two, and one delayed runnable hides all three
 * 800 ms after the last show. Text notes use a second runnable, and each show reschedules it so
 * that only the newest timeout fires.
 */
package com.alnolio.pitaya.unicorn.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The layer in the middle of the recorded-video player: the course name and big play button before
 * playback, the loading and retry states, the full-screen back and lock buttons, the logo, the
 * speed choices, and the notes that gestures show (brightness, volume, seek target, paused, resumed
 * from the last position).
 */
public class MediaCenterShowView extends AutoRelativeLayout {

    /**
     * Star count of both rating bars, and the scale that brightness and volume are mapped onto.
     */
    private static final int LEVELS = 10;
    /**
     * Indexed 0 to 3 in the order that onClick maps the speed ids: tv_speed_1, tv_speed_1_25,
     * tv_speed_1_5, tv_speed_2.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};

    /**
     * These fields are filled when ButterKnife.bind runs in initView, and they stay null before
     * that.
     */
    @BindView(R.id.rl_center_play_layout)
    ViewGroup mCenterPlayLayout;
    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    @BindView(R.id.iv_thumb)
    ImageView mThumb;
    @BindView(R.id.progressbar_loading)
    ProgressBar mLoading;
    @BindView(R.id.ll_retry_layout)
    ViewGroup mRetryLayout;
    @BindView(R.id.iv_full_back)
    ImageView mFullBack;
    @BindView(R.id.iv_lock)
    ImageView mLockIcon;
    @BindView(R.id.iv_logo)
    ImageView mLogo;
    @BindView(R.id.ll_speed_layout)
    ViewGroup mSpeedLayout;
    @BindView(R.id.rl_toast_layout)
    ViewGroup mToastLayout;
    @BindView(R.id.tv_toast)
    TextView mToastText;
    @BindView(R.id.ll_light_layout)
    ViewGroup mLightLayout;
    @BindView(R.id.ll_voice_layout)
    ViewGroup mVoiceLayout;
    @BindView(R.id.ll_progress_layout)
    ViewGroup mProgressLayout;
    @BindView(R.id.iv_voice)
    ImageView mVoiceIcon;
    @BindView(R.id.rb_light)
    RatingBar mLightRatingBar;
    @BindView(R.id.rb_voice)
    RatingBar mVoiceRatingBar;
    @BindView(R.id.iv_progress_text)
    TextView mProgressText;
    @BindView(R.id.seekbar_small)
    SeekBar mSmallSeekBar;
    @BindView(R.id.iv_progress_icon)
    ImageView mProgressIcon;

    /**
     * Stays null until setMediaCenterViewImpl is called, and onClick ignores every click while it
     * is null.
     */
    private MediaCenterViewImpl mMediaCenterViewImpl;
    private boolean isLocked;
    /**
     * Set to true only by setLogoImageVisible and never cleared in this class, so it decides
     * whether setLogoImage may show the logo.
     */
    private boolean isLogoShow;

    /**
     * Hides all three gesture notes at once, whether it runs from the 800 ms post in showDialog or
     * directly from initView.
     */
    private final Runnable mHideDialogs = new Runnable() {
        @Override
        public void run() {
            mLightLayout.setVisibility(GONE);
            mVoiceLayout.setVisibility(GONE);
            mProgressLayout.setVisibility(GONE);
        }
    };

    private final Runnable mHideToast = new Runnable() {
        @Override
        public void run() {
            mToastLayout.setVisibility(GONE);
        }
    };

    public MediaCenterShowView(Context context) {
        super(context);
        initView(context);
    }

    public MediaCenterShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaCenterShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Binding must come before any field is touched, or the setup calls below would dereference
     * null fields.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.study_media_center_show, this);
        ButterKnife.bind(this, view);
        mLightRatingBar.setNumStars(LEVELS);
        mVoiceRatingBar.setNumStars(LEVELS);
        // A range of 0 to 100 lets showProgressDialog pass a plain percentage.
        mSmallSeekBar.setMax(100);
        mLoading.setVisibility(GONE);
        mRetryLayout.setVisibility(GONE);
        mFullBack.setVisibility(GONE);
        mLockIcon.setVisibility(GONE);
        mSpeedLayout.setVisibility(GONE);
        mToastLayout.setVisibility(GONE);
        // Runs the runnable directly rather than posting it, so the three notes are hidden before
        // the first layout pass.
        mHideDialogs.run();
    }

    public interface MediaCenterViewImpl {
        /** 全屏时点击返回 */
        void fullbackClick();

        /** 需要登录 */
        void needLogin();

        /** 倒计时结束 */
        void onCountDownEnd();

        /** 锁屏按钮点击 */
        void onLock(boolean isLock);

        /** 选择了播放速度 */
        void onSpeedChange(VideoSpeedBean bean);
    }

    public void setMediaCenterViewImpl(MediaCenterViewImpl impl) {
        this.mMediaCenterViewImpl = impl;
    }

    @OnClick({R.id.iv_full_back, R.id.iv_lock, R.id.tv_speed_1, R.id.tv_speed_1_25, R.id.tv_speed_1_5, R.id.tv_speed_2})
    public void onClick(View view) {
        if (mMediaCenterViewImpl == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_full_back) {
            mMediaCenterViewImpl.fullbackClick();
        } else if (id == R.id.iv_lock) {
            // The state flips before the callback, so the listener receives the new value; a click
            // while unlocked reports true.
            setLocked(!isLocked);
            mMediaCenterViewImpl.onLock(isLocked);
        } else {
            // Any id other than the first three speed ids falls through to index 3 (2.0x). For
            // example, tv_speed_1_5 maps to index 2, which is 1.5f.
            int index = id == R.id.tv_speed_1 ? 0 : id == R.id.tv_speed_1_25 ? 1 : id == R.id.tv_speed_1_5 ? 2 : 3;
            // The choice list closes before the listener is told about the new speed.
            setSpeedLayoutVisible(false);
            // The label sent is the clicked TextView's text, and the rate comes from SPEEDS, so
            // the two always refer to the same button.
            mMediaCenterViewImpl.onSpeedChange(new VideoSpeedBean(((TextView) view).getText().toString(), SPEEDS[index]));
        }
    }

    public void setCourseName(String courseName) {
        mCourseName.setText(courseName);
    }

    /** 开始播放后隐藏中间的播放按钮与课程名 */
    public void setCenterPlayLayoutGone() {
        mCenterPlayLayout.setVisibility(GONE);
        setThumbLayoutGone();
    }

    public void setThumbLayoutGone() {
        mThumb.setVisibility(GONE);
    }

    public void setLoadingVisible(boolean visible) {
        mLoading.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRetryLayoutVisible(boolean visible) {
        mRetryLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFullBackVisible(boolean visible) {
        mFullBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLockVisible(boolean visible) {
        mLockIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Reports whether the lock button is showing, not the lock state; use isLocked for that.
     */
    public boolean isLockVisible() {
        return mLockIcon.getVisibility() == VISIBLE;
    }

    public void setLocked(boolean locked) {
        this.isLocked = locked;
        mLockIcon.setImageResource(locked ? R.mipmap.study_icon_video_locked : R.mipmap.study_icon_video_unlock);
    }

    public boolean isLocked() {
        return isLocked;
    }

    /** Shows the logo only when it is allowed (setLogoImageVisible) and isShow is true. */
    public void setLogoImage(boolean isShow) {
        // Both conditions must hold. If setLogoImageVisible was never called, isShow true still
        // gives GONE.
        mLogo.setVisibility(isShow && isLogoShow ? VISIBLE : GONE);
    }

    public void setLogoImageVisible() {
        isLogoShow = true;
        // Shows the logo at once, even after an earlier setLogoImage(false).
        mLogo.setVisibility(VISIBLE);
    }

    public void setSpeedLayoutVisible(boolean visible) {
        mSpeedLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setToastLayoutGone() {
        // Cancels the pending hide as well, so a posted mHideToast cannot fire later.
        removeCallbacks(mHideToast);
        mToastLayout.setVisibility(GONE);
    }

    /** Shows the "paused" note for two seconds. */
    public void scheduleToastLayout() {
        showToast(getContext().getString(R.string.study_video_paused), 2000L);
    }

    /** Tells that playback went on from where it was left, for three seconds. */
    public void schedulePlayProgress() {
        showToast(getContext().getString(R.string.study_video_continue_play), 3000L);
    }

    /**
     * The older pending hide is removed before the new one is posted. So a 3 s note shown one
     * second after a 2 s note stays up its full 3 s instead of vanishing on the old timer.
     */
    private void showToast(String text, long millis) {
        mToastText.setText(text);
        mToastLayout.setVisibility(VISIBLE);
        removeCallbacks(mHideToast);
        postDelayed(mHideToast, millis);
    }

    /**
     * Changes the window's brightness by a vertical move of y pixels (up brightens) and shows the
     * level.
     */
    public void showLightDialog(float y) {
        // Brightness is set on the Activity window, so with any other Context type nothing changes
        // and no note is shown.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // A negative screenBrightness means the window follows the system setting; the calculation
        // then starts from 0.5.
        float brightness = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
        // The move is scaled by this view's height, so a drag of the full height changes
        // brightness by 1.0. For example, y = 200 on an 800 px view adds 0.25. A height of 0, as
        // before layout, is replaced by 1.
        brightness += y / (getHeight() == 0 ? 1 : getHeight());
        // The result is clamped to the range 0.01 to 1. Starting from 0.5, the 0.25 above gives
        // 0.75.
        brightness = Math.max(0.01f, Math.min(1f, brightness));
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
        showDialog(mLightLayout);
        // The rating is brightness on the LEVELS scale, rounded: 0.75 × 10 = 7.5, which rounds to
        // 8 stars.
        mLightRatingBar.setRating(Math.round(brightness * LEVELS));
    }

    /** Shows the volume as a level from 0 to 10. */
    public void showVoiceDialog(int level) {
        showDialog(mVoiceLayout);
        // The level is clamped to 0..LEVELS, so 12 shows 10 stars and -1 shows none.
        mVoiceRatingBar.setRating(Math.max(0, Math.min(LEVELS, level)));
    }

    /** Shows the seek target against the length, both in seconds. */
    public void showProgressDialog(int progress, int total) {
        showDialog(mProgressLayout);
        mProgressText.setText(TimeUtils.secToTime(progress) + "/" + TimeUtils.secToTime(total));
        // Integer math truncates the percentage: 30 of 90 seconds gives 3000 / 90 = 33. A total of
        // 0 or below gives 0 instead of dividing by zero.
        mSmallSeekBar.setProgress(total <= 0 ? 0 : progress * 100 / total);
    }

    /**
     * Makes the given note the only visible one of the three. It restarts the 800 ms hide each
     * time, so a continuing gesture keeps the note up until 800 ms after its last update.
     */
    private void showDialog(ViewGroup dialog) {
        mLightLayout.setVisibility(dialog == mLightLayout ? VISIBLE : GONE);
        mVoiceLayout.setVisibility(dialog == mVoiceLayout ? VISIBLE : GONE);
        mProgressLayout.setVisibility(dialog == mProgressLayout ? VISIBLE : GONE);
        removeCallbacks(mHideDialogs);
        postDelayed(mHideDialogs, 800L);
    }

    public void setVoiceOnIcon() {
        mVoiceIcon.setImageResource(R.mipmap.study_ic_voice_on);
    }

    public void setVoiceOffIcon() {
        mVoiceIcon.setImageResource(R.mipmap.study_ic_voice_off);
    }

    /**
     * These two setters change only the seek note's icon: fast-forward here, and rewind in
     * setBeforeProgressIcon.
     */
    public void setAfaterProgressIcon() {
        mProgressIcon.setImageResource(R.mipmap.study_ic_fast_forward);
    }

    public void setBeforeProgressIcon() {
        mProgressIcon.setImageResource(R.mipmap.study_ic_fast_rewind);
    }
}
