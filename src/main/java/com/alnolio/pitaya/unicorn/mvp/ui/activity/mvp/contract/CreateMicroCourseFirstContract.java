/*
 * Defines the two sides of the micro course first step: the View gets a success and a fail
 * callback for each of three requests, and the Model returns one Observable per request. The
 * presenter pairs each Model method with its matching View callbacks.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SaveMicroParams;

import io.reactivex.Observable;

/**
 * First step of a micro course: its cover (a default one or an uploaded picture), name and
 * description, saved as a draft.
 */
public interface CreateMicroCourseFirstContract {
    interface View extends IView {
        Activity getContext();

        /**
         * Success callbacks receive the response object, while each fail callback receives only a
         * message text.
         */
        void onQueryDefaultCoverSuccess(DefaultCoverBean data);

        void onQueryDefaultCoverFail(String message);

        void onQueryBaseInfoSuccess(MicroBaseInfoBean data);

        void onQueryBaseInfoFail(String message);

        void onSaveSuccess(MicroFileBean data);

        void onSaveFail(String message);
    }

    interface Model extends IModel {
        Observable<DefaultCoverBean> queryDefaultCover();

        /**
         * courseId selects the draft whose base information is loaded.
         */
        Observable<MicroBaseInfoBean> queryMicroBaseInfo(String courseId);

        Observable<MicroFileBean> createBaseMicro(SaveMicroParams params);
    }
}
