package com.alnolio.data.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

/**
 * The players' two timers, both on the main thread: a progress task repeated every second while
 * the seek bar is being updated, and a one-shot countdown (used to hide the controller).
 */
public class TimerTaskManager {
    private static final long PROGRESS_UPDATE_INTERVAL = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mUpdateProgressTask;
    private boolean mScheduled;
    private CountDownTimer mCountDownTimer;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mUpdateProgressTask != null) {
                mUpdateProgressTask.run();
            }
            if (mScheduled) {
                mHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
            }
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        mUpdateProgressTask = task;
    }

    /** Runs the progress task now and then every second until stopSeekBarUpdate. */
    public void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        mScheduled = true;
        mHandler.post(mTicker);
    }

    public void stopSeekBarUpdate() {
        mScheduled = false;
        mHandler.removeCallbacks(mTicker);
    }

    /** Stops the updates and drops the progress task. */
    public void onRemoveUpdateProgressTask() {
        stopSeekBarUpdate();
        mUpdateProgressTask = null;
    }

    /** Starts a countdown of millis ms that reports each second and the end to the listener. */
    public void starCountDownTask(long millis, final OnCountDownFinishListener listener) {
        cancelCountDownTask();
        mCountDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void cancelCountDownTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public interface OnCountDownFinishListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
