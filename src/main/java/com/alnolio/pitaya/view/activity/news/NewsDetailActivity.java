/*
 * Shows one news item passed in as a parcelable extra, either as an audio clip with a play/pause
 * button and a countdown of time left, or as a web page. onCreate reads the item and fills in
 * title, author and date. onAttachedToWindow picks the mode and starts preparing the player or
 * loading the URL. onPrepared unlocks playback, a Timer updates the countdown once a second while
 * playing, and onDestroy cancels the timer before releasing the player.
 */
package com.alnolio.pitaya.view.activity.news;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.utils.DateFormater;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class NewsDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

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
     * mPlayer is created only for audio items that have a URL and is set back to null once
     * released. mDuration holds the clip length in milliseconds, as reported by the player after
     * preparation.
     */
    MediaPlayer mPlayer;
    private NewsBean mNewsBean;
    private boolean mPrepared = false;
    private Timer mTimer;
    int mDuration;


    /**
     * The bean is stored under the key NEWS_BEAN, which onCreate reads back, so both places must
     * use the same key.
     */
    public static Intent getNewsDetailIntent(Context context, NewsBean newsBean) {
        Intent in = new Intent(context, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NEWS_BEAN", newsBean);
        in.putExtras(bundle);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_news_detail is the current news screen's, whose web view is app.widget's; this one has its own.
        setContentView(R.layout.activity_news_detail_old);
        ButterKnife.bind(this);

        Intent in = this.getIntent();
        // A missing intent, extras bundle or bean makes the screen throw instead of showing empty
        // fields.
        if (in == null || in.getExtras() == null) {
            throw new IllegalArgumentException("news should not be null");
        }

        mNewsBean = in.getExtras().getParcelable("NEWS_BEAN");

        if (mNewsBean == null) {
            throw new IllegalArgumentException("news should not be null");
        }
        setupViews();
    }

    private void setupViews() {
        mTvTitle.setText(mNewsBean.title);
        mTvAuthor.setText(mNewsBean.author);
        mTvDate.setText(mNewsBean.publishDate);

        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mNewsBean.isAudio()) {
            mRlAudio.setVisibility(View.VISIBLE);
            mWvNewsDetail.setVisibility(View.GONE);

            if (mNewsBean.url != null) {
                // prepareAsync returns at once. mPrepared stays false until onPrepared fires, and
                // taps before then only show a loading toast.
                mPlayer = createMediaPlayer();
                mPlayer.prepareAsync();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            } else {
                ToastUtils.showCustomToast(this, "url is empty");
            }

        } else { // webview
            mRlAudio.setVisibility(View.GONE);
            mWvNewsDetail.setVisibility(View.VISIBLE);
            // In web mode the native title and the author/date row are hidden, so only the page is
            // shown.
            mTvTitle.setVisibility(View.GONE);
            mVAuthorDate.setVisibility(View.GONE);
            if (mNewsBean.url != null) {
                mWvNewsDetail.loadUrl(mNewsBean.url);
            } else {
                ToastUtils.showCustomToast(this, "url is empty");
            }
        }
    }

    private MediaPlayer createMediaPlayer() {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(mNewsBean.url);
            return player;
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("media player is invalid state");
        }
    }

    @OnClick(R.id.iv_start_pause)
    public void onStartAndPause() {
        if (mPrepared) {
            // isPlaying decides the toggle. Pausing stops the countdown timer and starting
            // restarts it, and the button icon changes to match.
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                mIvStartPause.setImageResource(R.drawable.icon_play_btn);
                cancelTimer();
            } else {
                mPlayer.start();
                mIvStartPause.setImageResource(R.drawable.icon_pause_btn);
                startUpdateTimer();
            }
        } else {
            ToastUtils.showCustomToast(this, "loading...");
        }
    }

    private void startUpdateTimer() {
        // Cancelling any earlier timer first keeps only one timer running, so repeated starts do
        // not stack up updates.
        cancelTimer();

        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the Timer's background thread, so the text update is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick queued before onDestroy runs after the player is released.
                        if (mPlayer == null) return;
                        int moment = mPlayer.getCurrentPosition();
                        // left is the remaining time in milliseconds. With a duration of 180000
                        // and a position of 45000 it is 135000, which DateFormater turns into the
                        // label text.
                        int left = mDuration - moment;

                        mTvProgress.setText(DateFormater.format(left));
                    }
                });
            }
        };

        // The first tick comes after one second, then one every second until the timer is
        // cancelled.
        mTimer.schedule(task, 1000, 1000);
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // At the end of the clip the timer stops, the play icon comes back, and the label resets
        // to the full duration.
        cancelTimer();
        mIvStartPause.setImageResource(R.drawable.icon_play_btn);
        String moment = DateFormater.format(mDuration);
        mTvProgress.setText(moment);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mDuration = mPlayer.getDuration();
        String moment = DateFormater.format(mDuration);
        mTvProgress.setText(moment);
        mPrepared = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the player is released, so no new ticks are scheduled
        // against it.
        cancelTimer();
        stopPlayer();
        mWvNewsDetail.onDestroy();
    }

    private void stopPlayer() {
        if (mPlayer != null) {
            // stop() throws while the player is still preparing.
            if (mPrepared)
                mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * Does nothing when no timer is running, so pause, completion and destroy can all call it.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
