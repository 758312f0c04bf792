/*
 * Declares the contract for a micro-course playback screen: the Model loads base course info and
 * lesson student info, submits a score and sends a like, each as an Observable. The View receives
 * the two info results through success and failure callbacks. The score and like results have
 * success callbacks only.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.Observable;

public interface MicroCoursePlayContract {
    interface View extends IView {
        /**
         * 获取课程基础信息成功
         */
        void onQueryBaseInfoSuccess(MicroBaseInfoBean data);

        /**
         * 获取课程基础信息失败
         *
         * @param msg
         */
        void onQueryBaseInfoFail(String msg);

        /**
         * 获取教学班级信息成功
         *
         * @param data
         */
        void onQueryLessonInfoSuccess(MicroSendInfoBean data);

        /**
         * 获取教学班级信息失败
         *
         * @param msg
         */
        void onQueryLessonInfoFail(String msg);

        /**
         * 评分成功
         */
        void scoreSuccess();

        /**
         * 点赞成功
         *
         * @param data
         */
        void praiseSuccess(Integer data);
    }

    /**
     * score takes the score value as a String, not a number. parise takes an id and a type, while
     * praiseSuccess gets back a single Integer with no list position, unlike the like callbacks of
     * the list screens.
     */
    interface Model extends IModel {

        /**
         * 查询微课基础信息
         *
         * @param id
         * @return
         */
        Observable<MicroBaseInfoBean> queryMicroBaseInfo(String id);

        /**
         * 查询学员信息
         *
         * @param lessonId
         * @return
         */
        Observable<MicroSendInfoBean> queryMicroLessonInfo(String lessonId);

        /**
         * 评分
         *
         * @param id    id
         * @param score 分值
         * @return
         */
        Observable<BaseResponse> score(String id, String score);

        /**
         * 点赞
         *
         * @param id
         * @return
         */
        Observable<QAResponse> parise(String id,String type);
    }
}
