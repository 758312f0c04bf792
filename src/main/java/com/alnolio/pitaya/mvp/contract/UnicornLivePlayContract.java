/*
 * View-only contract for the unicorn player: playback events, saved progress, quality switching,
 * playback rate and start and finish reporting. The Model is empty. It matches VideoPlayContract
 * apart from setSelectUI and setRate.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;

/**
 * @des 猎豹视频播放视图
 */


public interface UnicornLivePlayContract {

    interface View extends IView {
        void onStartPlay();

        void onResumePlay();

        void onPausePlay();

        void onStopPlay();

        void onFirstPlay(int id);

        void onFullScreen();

        void onSmallScreen();

        void onBack();

        void nextVideo();

        /**
         * Saved progress is a long, while setPlayProgress and getCurPlayingProgress use int.
         */
        long getSaveProgress();

        int getSaveProgressIndex();

        boolean isHasSaveProgress();

        /**
         * Pairs with getFirstPlay to hold the first-play flag.
         */
        void setFirstPlay(boolean isFirst);

        boolean getFirstPlay();

        boolean judgeIsOnlyOne();

        /**
         * Takes an index like the one getIndex returns.
         */
        void setSelectUI(int index);

        boolean isLastVideo();

        boolean isSamePlayUrl(String url);

        void login();

        String getSaveProgressText();

        void setPlayProgress(int progress);

        void setStartPlayProgress(int selPosition);

        void setSensorStartPlayProgress(int progress);

        int getSensorStartProgress();

        boolean isUrlValid();

        void startLiveTime();

        /**
         * Duration is a boxed Long, so callers can pass null.
         */
        void setLookOrRecordUrl(String recordUrl, Long duration);

        void switchStream(VideoQualityBean qualityBean);

        /**
         * Playback rate as a float.
         */
        void setRate(float rate);

        boolean isLiveClass();

        void uploadSensorStartTime(int playType);

        /**
         * Both values are plain ints.
         */
        void uploadSensorFinishTime(int finishTime, int rate);

        int getCurPlayingProgress();

        int getIndex();

        void showSystemStatus(boolean isShow);

        void showSystemStatusColor(boolean isNormalPlayer);
    }

    interface Model extends IModel {
    }
}
