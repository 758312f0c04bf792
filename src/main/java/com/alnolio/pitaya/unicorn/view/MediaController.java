/*
 * Shows play/pause, position, duration, speed and screen-size controls, forwards the user's taps
 * and seek-bar drags to one MediaControlImpl listener, and lets the player push its state back
 * through the setters. Every constructor inflates the layout, binds the child views, puts the bar
 * in the small-screen, paused look and sets up a 0–100 seek bar that reports its changes back to
 * this class. Until setMediaControl is called, taps and drags are dropped. The kept play state
 * changes only through setPlayState or playFinish, so a tap on the play icon just asks the
 * listener to switch it.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;

/**
 * The company video player's bottom bar: play/pause, current time, seek bar, total time, speed and
 * full screen. The player learns of the user's actions through MediaControlImpl.
 */
public class MediaController extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.iv_play_icon)
    ImageView mIvPlayIcon;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.seekbar_progress)
    SeekBar mSeekbarProgress;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.iv_change_screen)
    ImageView mIvChangeScreen;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;

    private MediaControlImpl mMediaControlImpl;
    /**
     * Starts as PAUSE, matching the icon that initView sets.
     */
    private PlayState mPlayState = PlayState.PAUSE;

    /**
     * PLAY: the video plays; PAUSE: it stands.
     */
    public enum PlayState {PLAY, PAUSE}

    /**
     * FULL shows the shrink icon and SMALL the expand icon.
     */
    public enum ScreenType {FULL, SMALL}

    /**
     * Dragging the seek bar: pressed, moving, released.
     */
    public enum ProgressState {START, DOING, STOP}

    public MediaController(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Binding has to come before the setters below, which use the bound fields. All three
     * constructors call this, so every inflation path ends in the same state.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.study_include_media_controller, this);
        ButterKnife.bind(this, view);
        setScrrenType(ScreenType.SMALL);
        setPlayState(PlayState.PAUSE);
        // The bar works in percent: 100 matches the clamp in setProgressBar and the values that
        // onProgressTurn receives.
        mSeekbarProgress.setMax(100);
        mSeekbarProgress.setOnSeekBarChangeListener(this);
    }

    /**
     * Dispatches by view id, and ignores the tap when no listener is set.
     */
    @OnClick({R.id.iv_play_icon, R.id.iv_change_screen, R.id.tv_speed})
    public void onClick(View view) {
        if (mMediaControlImpl == null) {
            return;
        }
        if (view.getId() == R.id.iv_play_icon) {
            mMediaControlImpl.onPlayTurn();
        } else if (view.getId() == R.id.iv_change_screen) {
            mMediaControlImpl.onScreenTurn();
        } else if (view.getId() == R.id.tv_speed) {
            mMediaControlImpl.onSpeedTurn();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser filters out moves made by setProgressBar, so pushing the player's position into
        // the bar never comes back as a seek request.
        if (fromUser && mMediaControlImpl != null) {
            mMediaControlImpl.onProgressTurn(ProgressState.DOING, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mMediaControlImpl != null) {
            // START carries 0 as its progress; only DOING and STOP carry the bar's position.
            mMediaControlImpl.onProgressTurn(ProgressState.START, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMediaControlImpl != null) {
            // Reports where the finger was lifted, for example 42 for 42% of the video.
            mMediaControlImpl.onProgressTurn(ProgressState.STOP, seekBar.getProgress());
        }
    }

    public interface MediaControlImpl {
        void onPlayTurn();

        /**
         * progress is the seek bar's percentage while dragging.
         */
        void onProgressTurn(ProgressState state, int progress);

        void onScreenTurn();

        void onSpeedTurn();
    }

    public void setMediaControl(MediaControlImpl mediaControlImpl) {
        mMediaControlImpl = mediaControlImpl;
    }

    public void setPlayState(PlayState state) {
        mPlayState = state;
        // The icon shows the action a tap would take: pause while playing, play otherwise.
        mIvPlayIcon.setImageResource(state == PlayState.PLAY ? R.mipmap.study_ic_pause : R.mipmap.study_ic_small_play);
    }

    public PlayState getPlayState() {
        return mPlayState;
    }

    public boolean isVideoPause() {
        return mPlayState == PlayState.PAUSE;
    }

    public void setScrrenType(ScreenType screenType) {
        // Only the icon changes; the caller handles the actual screen switch.
        mIvChangeScreen.setImageResource(screenType == ScreenType.FULL ? R.mipmap.study_ic_small_screen : R.mipmap.study_ic_full_screen);
    }

    /**
     * The position in seconds.
     */
    public void setPlayCurrentProgressTxt(int seconds) {
        mTvCurrent.setText(TimeUtils.secToTime(seconds));
    }

    /**
     * The length in seconds.
     */
    public void setPlayTotalProgressTxt(long seconds) {
        mTvTotal.setText(TimeUtils.secToTime(seconds));
    }

    /**
     * Both values are percentages (0-100): played and buffered.
     */
    public void setProgressBar(int progress, int secondaryProgress) {
        // Out-of-range values are clamped: 130 becomes 100 and -5 becomes 0.
        mSeekbarProgress.setProgress(Math.max(0, Math.min(100, progress)));
        mSeekbarProgress.setSecondaryProgress(Math.max(0, Math.min(100, secondaryProgress)));
    }

    /**
     * Whether the user may drag the seek bar.
     */
    public void setSeekbarVisible(boolean isEnable) {
        // Only enables or disables dragging; the bar's visibility stays as it was.
        mSeekbarProgress.setEnabled(isEnable);
    }

    /**
     * Resets only the state and the icon; the seek bar and the time texts keep their last values.
     */
    public void playFinish() {
        setPlayState(PlayState.PAUSE);
    }

    public void setSpeedShow(String showText) {
        mTvSpeed.setVisibility(VISIBLE);
        mTvSpeed.setText(showText);
    }

    /**
     * Shows the speed label with whatever text it already holds.
     */
    public void setSpeedShow() {
        mTvSpeed.setVisibility(VISIBLE);
    }
}
