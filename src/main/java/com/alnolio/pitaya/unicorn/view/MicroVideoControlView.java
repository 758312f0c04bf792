/*
 * Drives the video area of a micro-course editor through several view states: no video, video
 * picked, uploading or failed, and playing. Each state is set by a show* method that toggles the
 * visibility of prebuilt layouts. Taps go through onClick to an OnVideoControlListener, except the
 * play icon, which pauses or resumes the TXVodPlayer directly. The player is created in the
 * constructor and reports back through onPlayEvent, which hides the loading spinner and feeds
 * position and duration in seconds to the seek bar and time labels. The screen calls the show*
 * methods as picking and uploading proceed, and pause() and release() from its lifecycle.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.VideoHelperKt;

/**
 * The video area of the video micro course editor: add a video, upload it (with its progress and
 * a retry), then play it with a progress bar; back, keep the draft and publish are passed to the
 * screen through {@link OnVideoControlListener}.
 */
public class MicroVideoControlView extends FrameLayout implements ITXVodPlayListener {

    /**
     * What the screen does for the video area.
     */
    public interface OnVideoControlListener {
        /**
         * Pick (or replace) the video.
         */
        void onSelectVideo();

        /**
         * Upload the picked video.
         */
        void onUploadVideo();

        void onBack();

        void onSaveDraft();

        void onPublish();
    }

    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.progressbar_center_loading)
    ProgressBar mLoadingBar;
    @BindView(R.id.btn_add_video)
    QMUIRoundButton mAddVideo;
    @BindView(R.id.ll_add_video_tips_layout)
    LinearLayout mAddVideoTipsLayout;
    @BindView(R.id.tv_compress_tips)
    TextView mCompressTipsText;
    @BindView(R.id.seekbar_compress)
    SeekBar mCompressBar;
    @BindView(R.id.btn_change_or_restart_compress)
    QMUIRoundButton mChangeOrRestartCompress;
    @BindView(R.id.fl_add_video_layout)
    FrameLayout mAddVideoLayout;
    @BindView(R.id.ll_compress_success_layout)
    LinearLayout mCompressSuccessLayout;
    @BindView(R.id.ll_video_controller)
    LinearLayout mVideoController;
    @BindView(R.id.iv_play_icon)
    ImageView mIvPlayIcon;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.seekbar_progress)
    SeekBar mVideoSeekbar;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_upload_progress_tips)
    TextView mUploadTipsText;
    @BindView(R.id.btn_restart_upload)
    QMUIRoundButton mRestartUpload;
    @BindView(R.id.ll_upload_layout)
    LinearLayout mUploadLayout;
    @BindView(R.id.seekbar_upload)
    SeekBar mUploadBar;
    @BindView(R.id.tv_add_video_tips)
    TextView mAddVideoTipsText;

    private OnVideoControlListener mListener;
    /**
     * Created once per view and bound to mTXCloudVideoView; release() stops both.
     */
    private TXVodPlayer mVodPlayer;

    public MicroVideoControlView(Context context) {
        // Delegates so that both constructors inflate, bind and create the player.
        this(context, null);
    }

    public MicroVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout inside this FrameLayout, so binding uses this view as
        // both target and source.
        LayoutInflater.from(context).inflate(R.layout.view_micro_video_control, this, true);
        ButterKnife.bind(this, this);
        mVodPlayer = new TXVodPlayer(context);
        // The player gets its render view here, before showVideo calls startPlay.
        mVodPlayer.setPlayerView(mTXCloudVideoView);
        mVodPlayer.setVodListener(this);
        mVideoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, only the label follows the finger; the seek waits for
                // release.
                if (fromUser) {
                    mTvCurrent.setText(time(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in seconds because onPlayEvent sets the bar's max to the duration in
                // seconds, so releasing at 90 seeks to 1:30.
                mVodPlayer.seek(seekBar.getProgress());
            }
        });
        // Starts in the no-video state.
        showAddVideo();
    }

    public void setOnVideoControlListener(OnVideoControlListener listener) {
        mListener = listener;
    }

    /**
     * No video yet: the add button and its tips.
     */
    public void showAddVideo() {
        // Hides every later-stage layout, so calling this after an upload or playback returns the
        // area to the empty look.
        mAddVideoLayout.setVisibility(VISIBLE);
        mAddVideoTipsLayout.setVisibility(VISIBLE);
        mCompressTipsText.setVisibility(GONE);
        mCompressBar.setVisibility(GONE);
        mChangeOrRestartCompress.setVisibility(GONE);
        mCompressSuccessLayout.setVisibility(GONE);
        mUploadLayout.setVisibility(GONE);
        mVideoController.setVisibility(GONE);
        mLoadingBar.setVisibility(GONE);
    }

    /**
     * A video is picked and ready: upload it or pick another one.
     */
    public void showVideoReady(String fileName) {
        // Keeps the add-video area but swaps its tips row for the success row.
        mAddVideoLayout.setVisibility(VISIBLE);
        mAddVideoTipsLayout.setVisibility(GONE);
        mCompressSuccessLayout.setVisibility(VISIBLE);
        mAddVideoTipsText.setText(fileName);
        mUploadLayout.setVisibility(GONE);
        mVideoController.setVisibility(GONE);
    }

    /**
     * The upload has started.
     */
    public void showUploading() {
        // Resets the bar to 0 of 100 and hides the retry button, so a retry after a failure starts
        // from an empty bar.
        mCompressSuccessLayout.setVisibility(GONE);
        mUploadLayout.setVisibility(VISIBLE);
        mUploadBar.setMax(100);
        mUploadBar.setProgress(0);
        mUploadTipsText.setText("视频上传中...");
        mRestartUpload.setVisibility(GONE);
    }

    /**
     * The upload failed; it can be tried again.
     */
    public void showUploadFail(String message) {
        mUploadLayout.setVisibility(VISIBLE);
        // A null message falls back to a fixed failure text, and the bar keeps its last value.
        mUploadTipsText.setText(message == null ? "上传失败" : message);
        mRestartUpload.setVisibility(VISIBLE);
    }

    /**
     * The video is in the draft: play it.
     */
    public void showVideo(String url) {
        // The upload bar is filled before the upload layout is hidden.
        mUploadBar.setProgress(100);
        mAddVideoLayout.setVisibility(GONE);
        mUploadLayout.setVisibility(GONE);
        mVideoController.setVisibility(VISIBLE);
        // The spinner stays until onPlayEvent reports playback start or the first frame.
        mLoadingBar.setVisibility(VISIBLE);
        // The URL passes through VideoHelperKt.getDecodeUrl before the player sees it. Playback
        // starts at once, so the icon switches to its selected, playing look.
        mVodPlayer.startPlay(VideoHelperKt.getDecodeUrl(url));
        mIvPlayIcon.setSelected(true);
    }

    @OnClick({R.id.btn_add_video, R.id.btn_change_or_restart_compress, R.id.ll_compress_success_layout, R.id.iv_play_icon,
            R.id.btn_restart_upload, R.id.ll_upload_layout, R.id.btn_change_video, R.id.btn_upload_video, R.id.iv_back,
            R.id.tv_save_draft, R.id.tv_publish})
    public void onClick(View view) {
        // With no listener set, every tap is ignored, including the play toggle, which does not
        // itself use the listener.
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            // Add, change and change-or-restart-compress all lead to picking a video.
            case R.id.btn_add_video:
            case R.id.btn_change_video:
            case R.id.btn_change_or_restart_compress:
                mListener.onSelectVideo();
                break;
            // The first upload and a retry send the same request to the screen.
            case R.id.btn_upload_video:
            case R.id.btn_restart_upload:
                mListener.onUploadVideo();
                break;
            case R.id.iv_play_icon:
                // The icon's selected state follows the branch taken here, not a player event.
                if (mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                    mIvPlayIcon.setSelected(false);
                } else {
                    mVodPlayer.resume();
                    mIvPlayIcon.setSelected(true);
                }
                break;
            case R.id.iv_back:
                mListener.onBack();
                break;
            case R.id.tv_save_draft:
                mListener.onSaveDraft();
                break;
            case R.id.tv_publish:
                mListener.onPublish();
                break;
            // The success and upload layouts are bound for clicks but have no case, so a tap on
            // them does nothing.
            default:
                break;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Either start event hides the spinner, and the later one changes nothing.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN || event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            mLoadingBar.setVisibility(GONE);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Both values are read as whole seconds; for example, a progress of 75 shows 01:15.
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            // The max is reset on each progress event, so the bar's scale follows the reported
            // duration.
            mVideoSeekbar.setMax(duration);
            mVideoSeekbar.setProgress(progress);
            mTvCurrent.setText(time(progress));
            mTvTotal.setText(time(duration));
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // At the end only the icon changes; the bar stays at its last position.
            mIvPlayIcon.setSelected(false);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    private static String time(int seconds) {
        // Minutes are not folded into hours: 3725 seconds gives 62:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public void pause() {
        // Pauses and shows the paused icon without going through onClick, so it works even when no
        // listener is set.
        mVodPlayer.pause();
        mIvPlayIcon.setSelected(false);
    }

    /**
     * Stops the player for good (the screen is going away).
     */
    public void release() {
        // The true argument asks the player to clear the last shown frame; nothing in this view
        // recreates the player afterwards.
        mVodPlayer.stopPlay(true);
        // The render view is destroyed after the player has stopped using it.
        mTXCloudVideoView.onDestroy();
    }
}
