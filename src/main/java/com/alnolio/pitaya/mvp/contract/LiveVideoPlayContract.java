package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Declares a view for video playback that schedules and stops seek bar updates, reports start and
 * finish times as ints, and exposes fullscreen, saved progress and index state; the model adds
 * nothing.
 */
public interface LiveVideoPlayContract {
    interface View extends IView {
        void scheduleSeekBarUpdate();

        void stopSeekBarUpdate();
        void uploadSensorStartTime(int time);
        void uploadSensorFinishTime(int startTime, int endTime);
        boolean isFullSceen();
        /**
         * The saved progress is a long, while the reported times are ints.
         */
        long getSaveProgress();
        boolean isHasSaveProgress();
        int getIndex();
    }

    interface Model extends IModel {
    }
}
