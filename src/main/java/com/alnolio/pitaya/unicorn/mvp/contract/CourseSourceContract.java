package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Repeats the upload and homework-binding members of AddHomeWorkContract. The two are separate
 * types, so a change in one does not reach the other.
 */
public interface CourseSourceContract {
    /**
     * Mixed rules. The list, task and bind-exam callbacks are abstract and must be implemented.
     * The homework and upload callbacks have empty defaults and may be left out, in which case
     * those results are dropped. onBindSuccess gets type 1 for a course and 2 for homework, so one
     * callback serves both.
     */
    interface View extends IView {

        /**
         * 获取所有层级目录
         *
         * @param message
         */
        void onListFileFail(String message);

        /**
         * 获取所有层级目录
         *
         * @param data
         */
        void onListFileSuccess(List<PlatformSourceResponse.PlatformSourceBean> data);

        /**
         * 查询课程任务成功
         *
         * @param data
         */
        void onCourseRTasksSuccess(CourseSourceBean data);

        /**
         * 查询课程任务失败
         *
         * @param message
         */
        void onCourseRTasksFail(String message);

        /**
         * 查询课后作业成功
         *
         * @param data
         * @param isRefresh
         */
        default void onQueryCourseWorkSuccess(CourseWorkResponse data,boolean isRefresh) {
        }

        /**
         * 作业关联教学素材成功
         */
        default void onBindCourseWorkSuccess(){}

        /**
         * 作业关联教学素材失败
         */
        default void onBindCourseWorkFail(String message){}


        /**
         * 关联试卷成功
         *
         * @param type 1课程，2课后作业
         */
        void onBindSuccess(int type);

        /**
         * 关联试卷失败
         *
         * @param message
         */
        void onBindFail(String message);

        /**
         * 查询七牛上传参数成功
         */
        default void onQueryUploadParamsSuccess(UploadInfoBean data){}

        /**
         * 查询七牛上传参数失败
         */
        default void onnQueryUploadParamsFail(String message){}
        /**
         * 七牛上传结果回调成功
         */
        default void onUploadCompleteSuccess(UploadCompleteBean data){}

        /**
         * 七牛上传结果回调失败
         */
        default void onUploadCompleteFail(String message){}

        /**
         * 七牛获取临时token成功
         * @param data
         */
        default void onQueryTempTokenSuccess(TempTokenBean data){}

        /**
         * 七牛获取临时token失败
         */
        default void onQueryTempTokenFail(String message){}
    }

    /**
     * bindCourseWork here has no name argument, unlike AddHomeWorkContract.Model. bindExam takes
     * only the course id as key. uploadComplete takes fileType as a 0–3 code while queryUploadInfo
     * takes a suffix. cameraType stays a String to keep 01 and 02 intact, and fileSize is in KB.
     */
    interface Model extends IModel {
        /**
         * 根据文件夹名称查找文件夹
         *
         * @param courseId
         * @return
         */
        Observable<PlatformSourceResponse> listSource(String courseId);

        /**
         * 查询课程任务
         *
         * @param courseId
         * @return
         */
        Observable<CourseSourceBean> courseRTasks(String courseId);

        /**
         * 查询课后作业列表
         *
         * @param courseId
         * @param lessonId
         * @return
         */
        Observable<CourseWorkResponse> queryCourseWork(String courseId, String lessonId);

        /**
         * 作业关联教学素材
         *
         * @param courseId
         * @param fileId
         * @param accesskey
         * @return
         */
        Observable<BaseResponse> bindCourseWork(String courseId, String fileId, String accesskey);

        /**
         * 课程关联试卷
         *
         * @param key 课程id
         * @return
         */
        Observable<BaseResponse> bindExam(String key);

        /**
         * 查询七牛上传参数
         *
         * @param tenantId 机构id
         * @param fileName 文件名（无后缀）
         * @param fileType 文件类型 mp4,jpg,png
         */
        Observable<UploadInfoBean> queryUploadInfo(String tenantId, String fileName, String fileType);

        /**
         * 七牛上传结果回调
         *
         * @param fileType   文件类型 ,0图片 1文档 2视频 3音频
         * @param fileKey    文件key
         * @param fileSize   文件大小 kb
         * @param duration   视频或音频时长
         * @param fileName   文件名称
         * @param cameraType 摄像头类型 前置 01 后置 02
         * @return
         */
        Observable<UploadCompleteBean> uploadComplete(int fileType, String fileKey, int fileSize, int duration, String fileName, String cameraType);

        /**
         * 查询七牛临时token
         *
         * @param fileName 文件名称
         * @return
         */
        Observable<TempTokenBean> queryTempToken(String fileName);
    }
}
