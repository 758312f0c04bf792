/*
 * View-only contract for the general video player, covering playback events, saved progress,
 * quality switching and start and finish reporting. The Model is empty. It has the same members as
 * UnicornLivePlayContract except setSelectUI and setRate.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;

/**
 * @des 视频播放视图
 */


public interface VideoPlayContract {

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
