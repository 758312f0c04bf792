package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

/**
 * Contract for adding homework. The Model wraps each request in an Observable and the View
 * receives the outcome. fileType is a suffix such as mp4 in queryUploadInfo but a 0–3 code in
 * uploadComplete, so the two cannot be swapped.
 */
public interface AddHomeWorkContract {
    /**
     * Every callback has an empty default body, so a view overrides only the results it shows. A
     * result it does not override is dropped without notice.
     */
    interface View extends IView {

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
     * cameraType is a String, so its codes 01 and 02 keep the leading zero. fileSize is in KB and
     * duration applies to video or audio.
     */
    interface Model extends IModel {

        /**
         * 查询七牛上传参数
         *
         * @param tenantId 机构id
         * @param fileName 文件名（无后缀）
         * @param fileType 文件类型 mp4,jpg,png
         */
        Observable<UploadInfoBean> queryUploadInfo(String tenantId, String fileName, String fileType);

        /**
         * 作业关联教学素材
         *
         * @param courseId
         * @param fileId
         * @param accesskey
         * @param name
         * @return
         */
        Observable<BaseResponse> bindCourseWork(String courseId, String fileId, String accesskey, String name);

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
