/*
 * Plays the sound of one audio lesson with a TXVodPlayer, showing its cover, names, elapsed and
 * total time and a 0 to 100 progress bar. The host calls setPlayData to switch lessons: that stops
 * playback, fills in the texts and asks the presenter for the lesson details.
 * onQueryLessonInfoSuccess then picks and decodes the audio url and starts playing. isPlaying, the
 * play button icon and the repeating progress task change together in play, pause and
 * stopAudioPlay. Playback pauses when the fragment is hidden and stops when it is destroyed.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornAudioPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornAudioPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornAudioPlayPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * An audio lesson in the course page's player area: the course cover, the lesson and teacher, a
 * play/pause button and the progress, which can be dragged.
 */
public class UnicornAudioPlayFragment extends MySupportFragment<UnicornAudioPlayPresenter> implements UnicornAudioPlayContract.View {

    @BindView(R.id.iv_cover)
    ImageView mCover;
    @BindView(R.id.tv_lesson_name)
    TextView mLessonName;
    @BindView(R.id.tv_teacher_name)
    TextView mTeacherName;
    @BindView(R.id.iv_play)
    ImageView mPlay;
    @BindView(R.id.tv_current)
    TextView mCurrent;
    @BindView(R.id.seekbar_progress)
    SeekBar mSeekBar;
    @BindView(R.id.tv_total)
    TextView mTotal;

    /**
     * Created in initData; stopAudioPlay null-checks it because it may run before then.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Null until lesson info with a url arrives, and play does nothing while it is null.
     */
    private String mAudioUrl;
    /**
     * Tracks what the button shows and decides whether a tap pauses or plays.
     */
    private boolean isPlaying;
    /**
     * Bound to the main looper, so the progress task updates views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Once posted, this task re-posts itself every second. Only removeCallbacks in pause or
     * stopAudioPlay ends the loop.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 1000L);
        }
    };

    public static UnicornAudioPlayFragment newInstance() {
        return new UnicornAudioPlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUnicornAudioPlayComponent.builder()
                .appComponent(appComponent)
                .unicornAudioPlayModule(new UnicornAudioPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_audio_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mVodPlayer = new TXVodPlayer(getActivity());
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // At the end of the track the player is stopped and the button goes back to play,
                // so the next tap goes through play again.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    stopAudioPlay();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });
        mPlay.setOnClickListener(v -> {
            if (isPlaying) {
                pause();
            } else {
                play();
            }
        });
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeks only on user drags and only once a duration is known, so the setProgress
                // calls from updateProgress do not seek.
                if (fromUser && mVodPlayer.getDuration() > 0) {
                    // Maps the 0 to 100 bar onto the track: progress 50 on a duration of 120 seeks
                    // to 60.
                    mVodPlayer.seek(progress * mVodPlayer.getDuration() / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Shows the audio lesson chosen in the catalog and fetches its sound.
     */
    public void setPlayData(LessonBean lessonBean, String lessonId, String coverUrl, String courseName, String teacherName) {
        // Stops the previous lesson and clears its url first, so a tap before the new details
        // arrive cannot replay the old sound.
        stopAudioPlay();
        mAudioUrl = null;
        // Without a lesson bean, the course name stands in for the lesson name and the total reads
        // zero until playback reports a duration.
        mLessonName.setText(lessonBean == null ? courseName : lessonBean.lessonName);
        mTeacherName.setText(teacherName);
        // A null or empty cover url leaves the previous image in place.
        if (coverUrl != null && !coverUrl.isEmpty()) {
            GlideArms.with(this).load(coverUrl).into(mCover);
        }
        mCurrent.setText(TimeUtils.secToTime(0));
        mTotal.setText(TimeUtils.secToTime(lessonBean == null || lessonBean.duration == null ? 0 : lessonBean.duration));
        mSeekBar.setProgress(0);
        // Playback starts only after this query succeeds.
        mPresenter.queryLessonInfo(lessonId);
    }

    /**
     * Public so the host can silence the player. Also used at track end, on a lesson change and on
     * destroy.
     */
    public void stopAudioPlay() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
        isPlaying = false;
        // Ends the once-a-second progress loop.
        mHandler.removeCallbacks(mProgressTask);
        if (mPlay != null) {
            mPlay.setImageResource(R.mipmap.study_ic_small_play);
        }
    }

    private void play() {
        if (mAudioUrl == null) {
            return;
        }
        // A player that is playing or already has a position resumes from there; otherwise
        // playback of mAudioUrl starts from the beginning.
        if (mVodPlayer.isPlaying() || mVodPlayer.getCurrentPlaybackTime() > 0) {
            mVodPlayer.resume();
        } else {
            mVodPlayer.startPlay(mAudioUrl);
        }
        isPlaying = true;
        mPlay.setImageResource(R.mipmap.study_ic_pause);
        // Posting runs the first update at once and starts the one-second loop.
        mHandler.post(mProgressTask);
    }

    private void pause() {
        mVodPlayer.pause();
        isPlaying = false;
        mPlay.setImageResource(R.mipmap.study_ic_small_play);
        mHandler.removeCallbacks(mProgressTask);
    }

    private void updateProgress() {
        // Player times are treated as seconds, since they are passed straight to secToTime.
        float duration = mVodPlayer.getDuration();
        float position = mVodPlayer.getCurrentPlaybackTime();
        mCurrent.setText(TimeUtils.secToTime((long) position));
        if (duration > 0) {
            mTotal.setText(TimeUtils.secToTime((long) duration));
            // Example: 30 of 120 seconds gives progress 25. With no duration yet, the bar and the
            // total stay unchanged.
            mSeekBar.setProgress((int) (position * 100 / duration));
        }
    }

    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean lessonInfoBean) {
        // Uses the first content entry, and within it the first urlSet url if there is one,
        // otherwise the entry's own url.
        if (lessonInfoBean.contentList != null && !lessonInfoBean.contentList.isEmpty()) {
            LessonInfoBean.ContentListBean content = lessonInfoBean.contentList.get(0);
            String url = content.urlSet != null && !content.urlSet.isEmpty() ? content.urlSet.get(0).url : content.url;
            // Media urls come encoded, as the video player's do.
            mAudioUrl = url == null ? null : VideoHelperKt.getDecodeUrl(url);
        }
        // With no usable url, mAudioUrl stays null, this call does nothing and the button stays on
        // play.
        play();
    }

    @Override
    public void onQueryLessonInfoFail(String message) {
        showMessage(message);
    }

    @Override
    public void onSupportInvisible() {
        // Pauses rather than stops, so coming back can resume from the same position.
        if (isPlaying) {
            pause();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the player and the progress loop before the fragment goes away, so the handler no
        // longer calls back into it.
        stopAudioPlay();
        super.onDestroy();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
}
