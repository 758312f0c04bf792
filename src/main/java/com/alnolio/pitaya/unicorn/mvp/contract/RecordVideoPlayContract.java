/*
 * Declares only a View, with no Model; besides the progress getters it switches periodic seek bar
 * updates on and off, and it takes play positions as ints while saved and total progress are
 * longs.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 录播视频播放：播放控件向播放页询问保存的进度、总时长与屏幕状态，并上报播放区间
 */
public interface RecordVideoPlayContract {

    interface View extends IView {

        /** 当前课时是否保存过播放进度 */
        boolean isHasSaveProgress();

        /** 保存的播放进度（秒） */
        long getSaveProgress();

        /** 课时总时长（秒），播放器尚未给出时长时使用 */
        long getTotalProgress();

        boolean isFullSceen();

        void stopSeekBarUpdate();

        void scheduleSeekBarUpdate();

        void uploadSensorStartTime(int progress);

        void uploadSensorFinishTime(int startProgress, int endProgress);
    }
}
