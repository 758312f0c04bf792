/*
 * Declares the view callbacks and model requests for a screen that lists the questions of an
 * experience, saves and deletes answers, submits recognized text for a task and loads continuation
 * content. The View side both receives results and hands things to its caller. The Model side
 * returns each request as an RxJava Observable. Nothing in the two interfaces links them to each
 * other; shared types such as MineExperienceBean and ExprienceAnswerBean are the only tie in the
 * code.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FinishTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;

import io.reactivex.Observable;

public interface ExprienceAnswerContract {
    /**
     * Besides result callbacks, the View must supply an Activity and an RxPermissions instance,
     * and getAudioPremission carries a permission outcome back as a single boolean. onSaveSuccess
     * and onSaveFail both carry an isUpdate flag, so one pair of callbacks serves both new and
     * updated saves.
     */
    interface View extends IView {

        /**
         * 获取音频权限
         *
         * @param isOK
         */
        void getAudioPremission(boolean isOK);

        /**
         * 获取上下文
         *
         * @return
         */
        Activity getContext();

        /**
         * 获取音频权限
         *
         * @return
         */
        RxPermissions getRxPermissions();

        /**
         * 查询问题列表成功
         *
         * @param data
         */
        void onListSuccess(MineExperienceBean data);

        /**
         * 查询问题列表失败
         *
         * @param message
         */
        void onListFail(String message);

        /**
         * 保存教学心得成功
         *
         * @param data
         */
        void onSaveSuccess(ExprienceAnswerBean data, boolean isUpdate);

        /**
         * 保存教学心得失败
         *
         * @param message
         */
        void onSaveFail(String message, boolean isUpdate);

        /**
         * 删除内容成功
         */
        void onDeleteContentSuccess(BaseResponse response);

        /**
         * 删除内容失败
         */
        void onDeleteContentFail(String message);

        /**
         * 提交识别文本成功
         *
         * @param id     任务id
         * @param number 发布任务数量
         */
        void onPublishSuccess(Integer id, Integer number);

        /**
         * 提交识别文本失败
         *
         * @param message
         */
        void onPublishFail(String message);

        /**
         * 查询衔接内容成功
         */
        void onQueryContinueShareSuccess(String title,String content);

        /**
         * Unlike the other callbacks, showAlertView has no success and failure pair; it takes only
         * a plain message string.
         */
        void showAlertView(String message);
    }

    /**
     * Only getExtrationQusetion takes a page number. The result shapes differ from the View's
     * callbacks: finishTask yields a FinishTaskResponse while onPublishSuccess takes two Integers,
     * and continueShare yields an ExprienceAnswerBean while onQueryContinueShareSuccess takes a
     * title and a content string.
     */
    interface Model extends IModel {

        /**
         * 查询提取心得问题列表
         *
         * @param experienceId
         * @return
         */
        Observable<MineExperienceBean> getExtrationQusetion(String experienceId,int pageNo);

        /**
         * 保存教学心得
         *
         * @param params
         * @return
         */
        Observable<ExprienceAnswerBean> saveQuestionAnswer(UpdateExprienceParams params);

        /**
         * 删除答案
         *
         * @param answerId
         * @return
         */
        Observable<BaseResponse> deleteQuestionAnswer(String answerId);

        /**
         * 保存语音识别文本
         *
         * @param id   学习任务id
         * @param text 识别文本
         * @return
         */
        Observable<FinishTaskResponse> finishTask(String id, String text);

        /**
         * 查询衔接内容
         *
         * @param id 任务id
         * @return
         */
        Observable<ExprienceAnswerBean> continueShare(String id);
    }
}
