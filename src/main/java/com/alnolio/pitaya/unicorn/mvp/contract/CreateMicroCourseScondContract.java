/*
 * Sets out the calls behind a micro course editing screen: base info is loaded by course id, sent
 * content by lesson id, and content items are created from CreateMicroContentParams, deleted by
 * item id and published by course id. Each of the five model requests has its own success and
 * failure pair on the view. The view also exposes its Activity and RxPermissions so that
 * permission requests, the audio one included, can be started from outside it, and showAlertView
 * presents messages.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import io.reactivex.Observable;

/**
 * Filling a micro course draft (pages of pictures, or a video) with the items sent on them, and
 * publishing it.
 */
public interface CreateMicroCourseScondContract {
    interface View extends IView {
        Activity getContext();

        RxPermissions getRxPermissions();

        void getAudioPremission(boolean isFirstJoin);

        void showAlertView(String message);

        void onQueryBaseInfoSuccess(MicroBaseInfoBean data);

        void onQueryBaseInfoFail(String message);

        void onQueryLessonInfoSuccess(MicroSendInfoBean data);

        void onQueryLessonInfoFail(String message);

        void onCreateContentSuccess(MicroLessonBean data);

        void onCreateContentFail(String message);

        void onDeleteContentSuccess(BaseResponse response);

        void onDeleteContentFail(String message);

        void onPublishSuccess();

        void onPublishFail(String message);
    }

    interface Model extends IModel {
        Observable<MicroBaseInfoBean> queryMicroBaseInfo(String courseId);

        Observable<MicroSendInfoBean> queryMicroLessonInfo(String lessonId);

        /**
         * Returns the created MicroLessonBean, the same type that onCreateContentSuccess receives.
         */
        Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params);

        Observable<BaseResponse> deleteMicroContent(String itemId);

        /**
         * Publishing is keyed by course id, not lesson id, and onPublishSuccess takes no data.
         */
        Observable<BaseResponse> publishMicroContent(String courseId);
    }
}
