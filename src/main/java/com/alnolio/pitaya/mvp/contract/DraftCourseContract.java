/*
 * The model pages drafts and publishes or deletes one by course id. The View gets pages with
 * isFirst, and a list position for every publish or delete that succeeds.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import io.reactivex.Observable;

/**
 * The member's draft micro courses, page by page; publishing or deleting one.
 */
public interface DraftCourseContract {
    interface View extends IView {
        void onLoadSucc(boolean isFirst, MicroLectureResponse lectureResponse);

        void onLoadFail(boolean isFirst, String msg);

        /**
         * The last page has arrived.
         */
        void onLoadComplete();

        /**
         * position is the row of the draft acted on, so the View can update only that item.
         */
        void publishSuccess(int position);

        void publishFail(String msg);

        /**
         * Delete has a success callback but no failure callback.
         */
        void onDeleteSuccess(int position);
    }

    interface Model extends IModel {
        Observable<MicroLectureResponse> listDraft(int pageNo, int pageSize);

        Observable<BaseResponse> publishLecture(String courseId);

        Observable<BaseResponse> deleteMicroOrDraf(String courseId);
    }
}
