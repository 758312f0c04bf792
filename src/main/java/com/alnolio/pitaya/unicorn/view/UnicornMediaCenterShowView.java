/*
 * Adds on-screen feedback for player gestures on top of the gesture handling it inherits: a
 * brightness panel that also changes the activity window's brightness, a volume panel, a seek
 * panel with time text and a percentage bar, and a pause note. The three panels exclude each
 * other, since each show method hides the other two, and all three are hidden 800 ms after a
 * finger lifts or the touch is cancelled. The pause note hides itself 2 s after
 * scheduleToastLayout. Callers drive the show methods; the icon setters only swap images.
 */
package com.alnolio.pitaya.unicorn.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;

/**
 * The layer over the company video: it takes the player gestures and shows what they change
 * (brightness, volume, the seek target) and a short "paused" note. The notes go away once the
 * finger leaves.
 */
public class UnicornMediaCenterShowView extends VideoGestureRelativeLayout {

    /**
     * Milliseconds between the end of a touch and hiding the panels.
     */
    private static final long HIDE_DELAY = 800L;
    /**
     * Star count of both rating bars, so brightness and volume are shown as 0 to LEVELS.
     */
    private static final int LEVELS = 10;

    @BindView(R.id.rl_root_view)
    ViewGroup mRootLayout;
    @BindView(R.id.rl_toast_layout)
    ViewGroup mPauseToastLayout;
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
     * Hides the three panels; posted from onTouchEvent.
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
            mPauseToastLayout.setVisibility(GONE);
        }
    };

    public UnicornMediaCenterShowView(Context context) {
        super(context);
        initView(context);
    }

    public UnicornMediaCenterShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UnicornMediaCenterShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as parent attaches the layout as children, and binding must happen
        // before any line below touches the fields.
        View view = View.inflate(context, R.layout.study_unicorn_media_center_show, this);
        ButterKnife.bind(this, view);
        mLightRatingBar.setNumStars(LEVELS);
        mVoiceRatingBar.setNumStars(LEVELS);
        // The bar works in percent, matching the value showProgressDialog computes.
        mSmallSeekBar.setMax(100);
        mLightLayout.setVisibility(GONE);
        mVoiceLayout.setVisibility(GONE);
        mProgressLayout.setVisibility(GONE);
        mPauseToastLayout.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The inherited gesture handling runs first, so panels shown by this event are already up
        // when the hide is scheduled.
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Removing the pending hide first leaves at most one queued, so the panels disappear
            // 800 ms after the latest lift rather than an earlier one.
            removeCallbacks(mHideDialogs);
            postDelayed(mHideDialogs, HIDE_DELAY);
        }
        return handled;
    }

    /**
     * Shows the "paused" note for a moment.
     */
    public void scheduleToastLayout() {
        mPauseToastLayout.setVisibility(VISIBLE);
        // Repeated calls restart the 2000 ms count instead of stacking hides.
        removeCallbacks(mHideToast);
        postDelayed(mHideToast, 2000L);
    }

    /**
     * Changes the window's brightness by a vertical move of y pixels (up brightens) and shows the
     * level.
     */
    public void showLightDialog(float y) {
        // Brightness belongs to an activity window; with any other context, brightness and panels
        // are left unchanged.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // A negative screenBrightness means the window follows the system setting, so 0.5 is used
        // as the starting point.
        float brightness = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
        // The move is taken as a fraction of this view's height, with a zero height treated as 1;
        // for example a start of 0.5 and y = 200 on a 1000 px view gives 0.7, shown as 7 stars.
        brightness += y / (getHeight() == 0 ? 1 : getHeight());
        // Clamped to 0.01 through 1, so the window value never reaches 0.
        brightness = Math.max(0.01f, Math.min(1f, brightness));
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
        mVoiceLayout.setVisibility(GONE);
        mProgressLayout.setVisibility(GONE);
        mLightLayout.setVisibility(VISIBLE);
        mLightRatingBar.setRating(Math.round(brightness * LEVELS));
    }

    /**
     * Shows the volume as a level from 0 to 10.
     */
    public void showVoiceDialog(int level) {
        mLightLayout.setVisibility(GONE);
        mProgressLayout.setVisibility(GONE);
        mVoiceLayout.setVisibility(VISIBLE);
        // Out-of-range levels are clamped: -2 shows 0 stars, 15 shows 10.
        mVoiceRatingBar.setRating(Math.max(0, Math.min(LEVELS, level)));
    }

    /**
     * Shows the seek target against the length, both in seconds.
     */
    public void showProgressDialog(int progress, int total) {
        mLightLayout.setVisibility(GONE);
        mVoiceLayout.setVisibility(GONE);
        mProgressLayout.setVisibility(VISIBLE);
        mProgressText.setText(TimeUtils.secToTime(progress) + "/" + TimeUtils.secToTime(total));
        // Integer percent of total, e.g. 30 of 120 s gives 25; a zero or negative total shows 0
        // instead of dividing by zero.
        mSmallSeekBar.setProgress(total <= 0 ? 0 : progress * 100 / total);
    }

    public void setVoiceOnIcon() {
        mVoiceIcon.setImageResource(R.mipmap.study_ic_voice_on);
    }

    public void setVoiceOffIcon() {
        mVoiceIcon.setImageResource(R.mipmap.study_ic_voice_off);
    }

    /**
     * Seeking forward.
     */
    public void setAfaterProgressIcon() {
        mProgressIcon.setImageResource(R.mipmap.study_ic_fast_forward);
    }

    /**
     * Seeking back.
     */
    public void setBeforeProgressIcon() {
        mProgressIcon.setImageResource(R.mipmap.study_ic_fast_rewind);
    }
}
