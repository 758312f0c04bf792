package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

/**
 * An audio lesson in the course page: its contents to play.
 */
public interface UnicornAudioPlayContract {

    interface View extends IView {

        void onQueryLessonInfoSuccess(LessonInfoBean lessonInfoBean);

        void onQueryLessonInfoFail(String message);
    }

    interface Model extends IModel {

        Observable<LessonInfoBean> queryLessonInfo(String lessonId);
    }
}
