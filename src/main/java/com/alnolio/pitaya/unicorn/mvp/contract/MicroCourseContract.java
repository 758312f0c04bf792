package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MicroCourseContract {

    /**
     * praiseSuccess gets the row position with the new count.
     */
    interface View extends IView {

        /**
         * 获取线上课程列表
         *
         * @param refresh
         * @param data
         */
        void onListMicroCourseSuccess(boolean refresh, List<CourseInfoBean> data);

        /**
         * 获取线上课程列表
         *
         * @param refresh
         * @param message
         */
        void onListMicroCourseFail(boolean refresh, String message);

        /**
         * 点赞成功
         */
        void praiseSuccess(int position, Integer data);
    }

    /**
     * listMicroCourse returns a MainCourseBean while the View takes a List<CourseInfoBean>, so the
     * list is taken from it first. Only types 1 and 2 are listed here, against 1–5 in
     * CaseLibraryContract.
     */
    interface Model extends IModel {
        /**
         * 查询线上课程列表(课程类型 1微课,2资源)
         *
         * @param type    线上课程列表
         * @param kindId  适龄
         * @param keyword 关键字
         * @return
         */

        Observable<MainCourseBean> listMicroCourse(int type, String kindId, String keyword);

        /**
         * 点赞
         *
         * @param id
         * @return
         */
        Observable<QAResponse> parise(String id,String type);
    }
}
