/*
 * Declares the list of published micro courses. The Model pages the list by page number and size
 * and deletes one entry by course id. The View gets pages or errors with an isRefresh flag, and
 * gets the list position of a deleted entry.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import io.reactivex.Observable;

/**
 * The member's published micro courses, page by page, and deleting one.
 */
public interface PublishedMicroCourseContract {
    interface View extends IView {
        void onLoadSucc(boolean isRefresh, MicroLectureResponse responseBean);

        void onLoadFail(boolean isRefresh, String message);

        /**
         * The last page has arrived.
         */
        void onLoadComplete();

        void onDeleteSuccess(int position);
    }

    interface Model extends IModel {
        Observable<MicroLectureResponse> listMicroLecture(int pageNo, int pageSize);

        /**
         * One delete call is keyed by course id. Success is reported to the View as a list
         * position, not as that id.
         */
        Observable<BaseResponse> deleteMicroOrDraf(String courseId);
    }
}
