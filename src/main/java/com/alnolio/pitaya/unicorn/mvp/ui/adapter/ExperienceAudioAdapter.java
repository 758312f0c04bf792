package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;

/**
 * The voice answers of one question: each clip shows its length, a play button and a progress
 * bar that follows the player while the clip plays; the delete button is hidden when only
 * watching.
 */
public class ExperienceAudioAdapter extends BaseQuickAdapter<ExprienceAnswerBean, BaseViewHolder> {

    private static final long PROGRESS_INTERVAL = 200;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mJustWatch;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            int position = playingPosition();
            if (position >= 0) {
                notifyItemChanged(position);
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    @Inject
    public ExperienceAudioAdapter() {
        super(R.layout.item_experience_audio);
    }

    public void setJustWatch(boolean justWatch) {
        mJustWatch = justWatch;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExprienceAnswerBean item) {
        int seconds = item.duration == null ? 0 : item.duration;
        helper.setText(R.id.tv_duration, seconds + "\"")
                .setImageResource(R.id.iv_play_audio, item.playing ? R.mipmap.icon_audio_pause : R.mipmap.icon_audio_play)
                .setGone(R.id.tv_delete_or_send, !mJustWatch);
        SeekBar seekBar = helper.getView(R.id.seekbar_audio);
        seekBar.setMax(Math.max(1, seconds * 1000));
        seekBar.setProgress(item.playing ? MediaManager.getCurPosition() : 0);
        helper.addOnClickListener(R.id.iv_play_audio);
        helper.addOnClickListener(R.id.tv_delete_or_send);
    }

    /**
     * Starts moving the playing clip's progress bar.
     */
    public void scheduleSeekBarUpdate() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL);
    }

    public void stopSeekBarUpdate() {
        mHandler.removeCallbacks(mProgressTask);
    }

    /**
     * Marks every clip stopped.
     */
    public void resetAdapter() {
        for (ExprienceAnswerBean bean : getData()) {
            bean.playing = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Stops the progress updates for good (the screen is going away).
     */
    public void stopAnimation() {
        stopSeekBarUpdate();
        resetAdapter();
    }

    private int playingPosition() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).playing) {
                return i;
            }
        }
        return -1;
    }
}
