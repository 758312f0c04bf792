/*
 * Shows one news item either as a web page or as an audio player, chosen from the NewsBean passed
 * in the launch intent. getNewsDetailIntent packs the bean, initData reads it back and fills the
 * title, author and date, and onAttachedToWindow picks the mode. In audio mode a MediaPlayer is
 * prepared in the background; onPrepared records the duration and sets mPrepared, which gates the
 * play/pause button. While playback runs, a Timer refreshes the position text each second.
 * onDestroy cancels the timer, releases the player and tears down the web view.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.utils.DateFormater;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class NewsDetailActivity extends MySupportActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @BindView(R.id.wv_news_detail)
    MyWebView mWvNewsDetail;
    @BindView(R.id.rl_audio)
    View mRlAudio;
    @BindView(R.id.iv_start_pause)
    ImageView mIvStartPause;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_news_title)
    TextView mTvTitle;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rl_author_date)
    View mVAuthorDate;


    /**
     * Read in onAttachedToWindow, so initData must have set it before the window attaches.
     */
    private NewsBean mNewsBean;
    MediaPlayer mPlayer;
    /**
     * Becomes true only in onPrepared; until then play/pause just shows a loading toast and
     * stopPlayer skips stop().
     */
    private boolean mPrepared = false;
    /**
     * Total length in milliseconds from getDuration, shown once preparation finishes and again on
     * completion.
     */
    int mDuration;


    /**
     * The bean travels as a Parcelable under the key "NEWS_BEAN", the same key initData reads, so
     * both must change together.
     */
    public static Intent getNewsDetailIntent(Context context, NewsBean newsBean) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NEWS_BEAN", newsBean);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNewsBean = getIntent().getExtras().getParcelable("NEWS_BEAN");
        setupViews();
    }

    private void setupViews() {
        mTvTitle.setText(mNewsBean.title);
        mTvAuthor.setText(mNewsBean.author);
        mTvDate.setText(mNewsBean.publishDate);
        mTitleBarView.setBackListener(v -> NewsDetailActivity.this.finish());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Audio items hide the web view and show the player bar; other items hide the title and
        // author/date rows and show only the web page. A null url leaves the chosen views in place
        // with nothing loaded and shows a toast.
        if (mNewsBean.isAudio()) {
            mRlAudio.setVisibility(View.VISIBLE);
            mWvNewsDetail.setVisibility(View.GONE);
            if (mNewsBean.url != null) {
                mPlayer = createMediaPlayer();
                // prepareAsync returns at once; readiness is reported later through the prepared
                // listener registered on the next line.
                mPlayer.prepareAsync();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            } else
                ArmsUtils.makeText(this, "url is empty");
        } else {
            mRlAudio.setVisibility(View.GONE);
            mWvNewsDetail.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            mVAuthorDate.setVisibility(View.GONE);
            if (mNewsBean.url != null) {
                mWvNewsDetail.loadUrl(mNewsBean.url);
            } else
                ArmsUtils.makeText(this, "url is empty");
        }
    }

    /**
     * An IOException from setDataSource is rethrown as IllegalArgumentException, so a url the
     * player cannot open ends onAttachedToWindow with an unchecked exception instead of a toast.
     */
    private MediaPlayer createMediaPlayer() {
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // STREAM_MUSIC routes playback through the media volume.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(mNewsBean.url);
            return mediaPlayer;
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("media player is invalid state");
        }
    }

    @OnClick(R.id.iv_start_pause)
    public void onStartAndPause() {
        // Toggles on the player's live state: pausing swaps to the play icon and stops progress
        // updates, while starting swaps to the pause icon and restarts them.
        if (mPrepared) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                mIvStartPause.setImageResource(R.mipmap.icon_play_btn);
                cancelTimer();
            } else {
                mPlayer.start();
                mIvStartPause.setImageResource(R.mipmap.icon_pause_btn);
                startUpdateTimer();
            }
        } else {
            ArmsUtils.makeText(this, "loading...");
        }
    }

    private Timer mTimer;

    private void startUpdateTimer() {
        // Cancelling first keeps at most one Timer alive, so repeated starts do not stack update
        // threads.
        cancelTimer();
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread. The player query and text update are posted to the UI thread.
                runOnUiThread(() -> {
                    if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
                        String progress = DateFormater.format(mPlayer.getCurrentPosition());
                        mTvProgress.setText(progress);
                    }
                });
            }
        };
        // The first tick comes after 1000 ms, then one every 1000 ms; for example, 3.5 s after
        // start the text has been refreshed three times.
        mTimer.schedule(task, 1000, 1000);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops the updates and shows the full duration, so the text ends at the total length
        // rather than at the last tick's position.
        cancelTimer();
        mIvStartPause.setImageResource(R.mipmap.icon_play_btn);
        String progress = DateFormater.format(mDuration);
        mTvProgress.setText(progress);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mDuration = mPlayer.getDuration();
        String progress = DateFormater.format(mDuration);
        mTvProgress.setText(progress);
        mPrepared = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayer nulls mPlayer, which the timer's posted update checks, so a tick already
        // queued on the UI thread does nothing.
        cancelTimer();
        stopPlayer();
        if (mWvNewsDetail != null)
            mWvNewsDetail.onDestroy();
    }


    private void stopPlayer() {
        if (mPlayer != null) {
            // stop() is called only after preparation has finished; release() runs either way, and
            // the field is cleared so later calls see no player.
            if (mPrepared)
                mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Does nothing when no timer is running, so every caller can invoke it without checking first.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
