/*
 * Shows a course's audio pieces as a list and drives a bound AudioPlayerService. initData copies
 * the course's audio list into mAudioList, starts and binds the service, and starts a one-second
 * progress loop on the main thread. When the connection arrives, the binder gets this view, the
 * course and the list; a fresh open then plays piece 0, while a continued open only marks the
 * piece already playing. List taps, the seek bar and the play, last and next buttons call the
 * binder, and the service reports back through the AudioView callbacks, which re-mark the current
 * piece. onDestroy stops the loop, detaches the view and unbinds, but the started service keeps
 * running.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.ui.adapter.CourseAudioAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程音频列表：列出课程的各节音频，由 AudioPlayerService 在后台依次播放；离开本页后继续播放。
 * 右上角可以选择音频下载，离线收听。
 */
public class AudioListActivity extends MySupportActivity<IPresenter> implements AudioView {

    /**
     * Intent extra keys written by open() and read back in initData.
     */
    private static final String KEY_COURSE = "KEY_COURSE";
    private static final String KEY_IS_UNICORN = "KEY_IS_UNICORN";
    /** true: the service already plays this course, so the list only shows its state */
    private static final String KEY_CONTINUE = "KEY_CONTINUE";

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_lesson_name)
    TextView mLessonName;
    @BindView(R.id.tv_current)
    TextView mCurrent;
    @BindView(R.id.tv_total)
    TextView mTotal;
    @BindView(R.id.seekbar_progress)
    SeekBar mSeekBar;
    @BindView(R.id.iv_play)
    ImageView mPlayIcon;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Course passed in the intent; it can be null if the extra is missing, so every use checks it.
     */
    private CourseIntroResponse mResponse;
    private boolean mIsContinue;
    private boolean mIsUnicorn;
    /**
     * One list instance is shared: the adapter shows it, the binder receives it, and selectCurrent
     * rewrites the isSelected flag of its beans.
     */
    private final List<AudioBean> mAudioList = new ArrayList<>();
    private CourseAudioAdapter mAdapter;
    /**
     * Stays null until onServiceConnected and again after a disconnect, so every use checks for
     * null first.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every 1000 ms on the main looper until onDestroy removes it. Ticks that run
     * before the binding exists do nothing, because updateProgress returns early.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 1000);
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the service's binder is an AudioPlayerBinder; any other binder type
            // would throw ClassCastException here.
            mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
            mPlayerBinder.setAudioType(AudioPlayerService.COURSE_AUDIO);
            mPlayerBinder.setAudioView(AudioListActivity.this);
            // The course and the list are handed over before playAt(0), so the service holds the
            // playlist when playback starts.
            mPlayerBinder.setCourseIntroBean(mResponse);
            mPlayerBinder.setPlayList(mAudioList);
            // A fresh open restarts at piece 0. A continued open leaves the service's current
            // piece and position alone.
            if (!mIsContinue) {
                playAt(0);
            }
            // Runs in both cases, so the list highlight matches whatever index the service
            // reports.
            selectCurrent();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlayerBinder = null;
        }
    };

    /**
     * Opens the list and starts the course's first piece.
     */
    public static void getAudioListAcitivty(Context context, CourseIntroResponse response, boolean isUnicorn) {
        open(context, response, isUnicorn, false);
    }

    /**
     * Opens the list of the course the service is already playing, without starting over.
     */
    public static void getAudioNeedContinueActivity(Context context, CourseIntroResponse response, boolean isUnicorn) {
        open(context, response, isUnicorn, true);
    }

    /**
     * The response is cast to Parcelable for putExtra; initData reads it back with
     * getParcelableExtra under the same key.
     */
    private static void open(Context context, CourseIntroResponse response, boolean isUnicorn, boolean isContinue) {
        Intent intent = new Intent(context, AudioListActivity.class);
        intent.putExtra(KEY_COURSE, (Parcelable) response);
        intent.putExtra(KEY_IS_UNICORN, isUnicorn);
        intent.putExtra(KEY_CONTINUE, isContinue);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the list comes with the course, playing is the service's work.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mResponse = getIntent().getParcelableExtra(KEY_COURSE);
        mIsContinue = getIntent().getBooleanExtra(KEY_CONTINUE, false);
        mIsUnicorn = getIntent().getBooleanExtra(KEY_IS_UNICORN, false);
        // Each link is checked for null; if any is missing the list stays empty, and then playAt
        // and selectCurrent do nothing.
        if (mResponse != null && mResponse.courseAudio != null && mResponse.courseAudio.getAudioList() != null) {
            mAudioList.addAll(mResponse.courseAudio.getAudioList());
        }
        if (mResponse != null && mResponse.course != null) {
            mTitle.setText(mResponse.course.courseName);
        }
        mAdapter = new CourseAudioAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mAudioList);
        // A tapped row plays that position through playAt, which also rejects pieces that have no
        // address.
        mAdapter.setOnItemClickListener((adapter, view, position) -> playAt(position));
        // The seek bar works in percent of the duration. For example, with a duration of 200000
        // and a drag to 50, it seeks to 50 * 200000 / 100 = 100000.
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made by updateProgress, so the progress
                // loop does not seek back into the track. The duration check avoids seeking while
                // the length is still unknown (0).
                if (fromUser && mPlayerBinder != null && mPlayerBinder.getDuration() > 0) {
                    mPlayerBinder.seekTo(progress * mPlayerBinder.getDuration() / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        AudioPlayerService.mIsClosed = false;
        Intent intent = new Intent(this, AudioPlayerService.class);
        // startService keeps the service alive after this screen unbinds. bindService delivers the
        // binder later, in mConnection, not during this call.
        startService(intent);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        // The loop starts right away; until the binder arrives, its ticks return early.
        mHandler.post(mProgressTask);
    }

    /**
     * Plays the piece at position; a piece without an address belongs to a lesson not bought.
     */
    private void playAt(int position) {
        // Ignores calls made before the binding exists and positions outside the list, including
        // any position when the list is empty.
        if (mPlayerBinder == null || position < 0 || position >= mAudioList.size()) {
            return;
        }
        AudioBean bean = mAudioList.get(position);
        if (bean.getPlayUrl() == null) {
            showMessage(getString(R.string.label_course_not_enroll));
            return;
        }
        // The order is: start the piece, send the start notice, then re-mark the list.
        mPlayerBinder.start(bean.id, 0, bean.getPlayUrl());
        mPlayerBinder.sendStartReciver();
        selectCurrent();
    }

    @OnClick({R.id.iv_back, R.id.iv_play, R.id.iv_last, R.id.iv_next, R.id.iv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.iv_download:
                if (mResponse != null) {
                    AudioDownloadMoreActivity.openAudioDownloadMoreActivity(this, mResponse, mIsUnicorn);
                }
                break;
            case R.id.iv_play:
                if (mPlayerBinder == null) {
                    return;
                }
                // There are three cases. If a piece is playing, it stops and a pause notice is
                // sent. If it is paused partway (position > 0), it resumes. If the position is 0,
                // the service's current index is started again through playAt.
                if (mPlayerBinder.isPlaying()) {
                    mPlayerBinder.stop();
                    mPlayerBinder.sendPauseReceiver();
                } else if (mPlayerBinder.getCurrentPosition() > 0) {
                    mPlayerBinder.resume();
                    mPlayerBinder.sendResumeReciver();
                } else {
                    playAt(mPlayerBinder.getIndex());
                }
                // The icon is refreshed in every case, since each branch may change isPlaying.
                updatePlayIcon();
                break;
            case R.id.iv_last:
                if (mPlayerBinder != null) {
                    // The list is not re-marked here; that happens only when the service calls
                    // onLast or onNext.
                    mPlayerBinder.lastAudio();
                }
                break;
            case R.id.iv_next:
                if (mPlayerBinder != null) {
                    mPlayerBinder.nextAudio();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks the piece the service plays and shows its name.
     */
    private void selectCurrent() {
        if (mPlayerBinder == null || mAudioList.isEmpty()) {
            return;
        }
        int index = mPlayerBinder.getIndex();
        // Exactly one bean, the one at the service's index, ends up with isSelected set.
        for (int i = 0; i < mAudioList.size(); i++) {
            mAudioList.get(i).isSelected = i == index;
        }
        mAdapter.notifyDataSetChanged();
        mLessonName.setText(mAudioList.get(index).lessonName);
        updatePlayIcon();
    }

    private void updatePlayIcon() {
        // With no binder, the play icon is shown.
        boolean playing = mPlayerBinder != null && mPlayerBinder.isPlaying();
        mPlayIcon.setImageResource(playing ? R.mipmap.study_ic_pause : R.mipmap.study_ic_small_play);
    }

    private void updateProgress() {
        if (mPlayerBinder == null) {
            return;
        }
        int position = mPlayerBinder.getCurrentPosition();
        int duration = mPlayerBinder.getDuration();
        mCurrent.setText(TimeUtils.getMinSecond(position));
        mTotal.setText(TimeUtils.getMinSecond(duration));
        // The progress is a percent. For example, position 30000 with duration 120000 gives 25. A
        // duration of 0 gives 0 and avoids dividing by zero.
        mSeekBar.setProgress(duration > 0 ? position * 100 / duration : 0);
    }

    /**
     * Each service callback below resyncs the highlight, the lesson name and the icon from the
     * binder.
     */
    @Override
    public void onStartPlay() {
        selectCurrent();
    }

    @Override
    public void onNext() {
        selectCurrent();
    }

    @Override
    public void onLast() {
        selectCurrent();
    }

    @Override
    public void onAllCompletePlay() {
        // After the last piece finishes, only the icon and a message change; the highlight stays
        // on the last piece.
        updatePlayIcon();
        showMessage(getString(R.string.study_audio_play_finish));
    }

    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    /**
     * The service keeps playing after the list is left; only this screen's link to it ends.
     */
    @Override
    protected void onDestroy() {
        // The loop is removed first, so no tick runs after the screen is gone.
        mHandler.removeCallbacks(mProgressTask);
        if (mPlayerBinder != null) {
            // Detaching the view keeps the service from calling back into this destroyed activity.
            mPlayerBinder.setAudioView(null);
        }
        // Only the binding ends here; the service, started by startService, keeps playing.
        unbindService(mConnection);
        super.onDestroy();
    }
}
