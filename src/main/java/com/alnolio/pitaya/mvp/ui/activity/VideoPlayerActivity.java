/*
 * Plays one local video file with the Tencent VOD player. initData stops any audio from
 * AudioPlayerService, then creates the player with autoplay on the path from the intent. It also
 * starts a one-second main-thread loop that refreshes the time labels and the seek bar. The seek
 * bar works in percent of the duration: dragging it seeks the player, and the loop writes the
 * position back. The play icon follows the play state on clicks, on begin and end events, and on
 * pause.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.service.AudioPlayerService;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 播放已下载到本地的课时视频：播放/暂停、进度拖动。
 */
public class VideoPlayerActivity extends MySupportActivity implements ITXVodPlayListener {
    /**
     * Intent key for the file path passed to startPlay.
     */
    private static final String VIDEO_PATH = "VIDEO_PATH";
    /**
     * Intent key for the title shown in tv_title.
     */
    private static final String VIDEO_TITLE = "VIDEO_TITLE";

    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_play_icon)
    ImageView mPlayIcon;
    @BindView(R.id.tv_current)
    TextView mCurrent;
    @BindView(R.id.tv_total)
    TextView mTotal;
    @BindView(R.id.seekbar_progress)
    SeekBar mSeekBar;

    /**
     * Created in initData and used by every callback and click after it; onDestroy stops it.
     */
    private TXVodPlayer mPlayer;
    /**
     * Bound to the main looper, so the progress task can update views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reposts itself every 1000 ms. Only onDestroy removes it, so the loop keeps running
            // while playback is paused.
            mHandler.postDelayed(this, 1000);
        }
    };

    public static void openVideoPlayerActivity(Context context, String path, String title) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(VIDEO_PATH, path);
        intent.putExtra(VIDEO_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText(getIntent().getStringExtra(VIDEO_TITLE));
        // Progress is a percentage from 0 to 100, not a time.
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser ignores the changes made by updateProgress, so the loop's own
                // setProgress never triggers a seek. The duration check skips seeking while the
                // length is still unknown.
                if (fromUser && mPlayer.getDuration() > 0) {
                    // Maps percent to player time: progress 25 with duration 200 seeks to 25 * 200
                    // / 100 = 50.
                    mPlayer.seek(progress * mPlayer.getDuration() / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        if (AudioPlayerService.getInstance() != null) {
            // Stops background audio so it does not play over the video.
            AudioPlayerService.getInstance().stop();
        }
        mPlayer = new TXVodPlayer(this);
        mPlayer.setPlayerView(mVideoView);
        mPlayer.setVodListener(this);
        // Playback starts as soon as the source is ready, without a resume call.
        mPlayer.setAutoPlay(true);
        // A non-zero result from startPlay only shows the play-url error toast; setup and the
        // progress loop continue anyway.
        if (mPlayer.startPlay(getIntent().getStringExtra(VIDEO_PATH)) != 0) {
            ToastUtil.showShort(this, getString(R.string.study_play_url_error));
        }
        // Playback may not have begun yet, so this can show the play icon until
        // PLAY_EVT_PLAY_BEGIN updates it.
        updatePlayIcon();
        mHandler.post(mProgressTask);
    }

    /**
     * Serves both views: iv_back finishes, and any other id, here iv_play_icon, toggles between
     * pause and resume.
     */
    @OnClick({R.id.iv_back, R.id.iv_play_icon})
    public void onClick(android.view.View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
            updatePlayIcon();
        } else {
            mPlayer.resume();
            updatePlayIcon();
        }
    }

    private void updatePlayIcon() {
        // Shows the pause image while playing and the play image otherwise.
        mPlayIcon.setImageResource(mPlayer.isPlaying() ? R.mipmap.study_ic_pause : R.mipmap.study_ic_small_play);
    }

    private void updateProgress() {
        // Read as floats so the percentage below is not truncated before the division.
        float duration = mPlayer.getDuration();
        float position = mPlayer.getCurrentPlaybackTime();
        // The casts drop the fractional part before formatting without an hour field.
        mCurrent.setText(TimeUtils.formattedTimeNoHour((long) position));
        mTotal.setText(TimeUtils.formattedTimeNoHour((long) duration));
        // Zero-duration guard; for example position 30 of duration 120 gives 30 * 100 / 120 = 25.
        mSeekBar.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Only begin and end events refresh the icon, so it changes when playback actually starts
        // or finishes.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            updatePlayIcon();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the activity leaves the foreground. Nothing resumes it on return, so the
        // user must tap play.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            updatePlayIcon();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the loop first, so updateProgress cannot run against a stopped player.
        mHandler.removeCallbacks(mProgressTask);
        mPlayer.stopPlay(true);
        // Releases the video view after the player that renders into it has stopped.
        mVideoView.onDestroy();
        super.onDestroy();
    }
}
