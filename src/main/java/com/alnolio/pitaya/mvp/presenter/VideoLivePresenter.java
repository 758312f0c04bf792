/*
 * Drives a course detail screen. getCourseIntro fetches the course intro and tells the view
 * whether this is a repeat load. getShareInfoFromServer fires two independent requests, and each
 * result reaches the view separately, in whatever order it finishes. wechatShare hands the share
 * data to WxHelper together with the injected Application and IWXAPI. Every subscription is bound
 * to the view's lifecycle, and onDestroy nulls the injected fields, so these methods depend on
 * running before destruction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程详情页：加载课程简介与目录；取分享变量与课程分享链接；分享到微信。
 */
@ActivityScope
public class VideoLivePresenter extends BasePresenter<VideoLiveContract.Model, VideoLiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    IWXAPI mIwxapi;

    /** A reload after login is told apart from the first load. */
    private boolean mLoaded;

    @Inject
    public VideoLivePresenter(VideoLiveContract.Model model, VideoLiveContract.View rootView) {
        super(model, rootView);
    }

    public void getCourseIntro(String courseId) {
        mModel.getCourseIntro(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // The flag is read before it is set: the first successful response gives
                        // refresh=false and every later one, such as a reload after login, gives
                        // true. Failures leave the flag alone, so a failed first load followed by
                        // a success still counts as the first load.
                        boolean refresh = mLoaded;
                        mLoaded = true;
                        mRootView.onLoadCourseIntroSuccess(refresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The view gets the failure callback and also a message with the same
                        // text.
                        mRootView.onLoadCourseIntroFail(e.message());
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Asks for the share variables and the course's own share link; each answer goes to the view
     * as it comes. Failures are only logged.
     */
    public void getShareInfoFromServer(String courseId) {
        // One request asks for three variables joined by '&'. Only SHARE_COURSE_URL is passed as
        // its own argument; title and subtitle go as null, and the whole response rides along for
        // the view to read.
        mModel.getSystemVariable("SHARE_COURSE_URL&SHARE_COURSE_TITLE&SHARE_COURSE_SUBTITLE")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onShareWxInfoSuccess(response.SHARE_COURSE_URL, null, null, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("系统变量").w(e.message());
                    }
                });
        mModel.getShareInfoFromServer(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseShareBean bean) {
                        // A null link produces no callback at all, so the view then only hears
                        // about the system-variable URL.
                        if (bean.shareUrl != null) {
                            mRootView.getShareInfoSuccess(bean.shareUrl);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("获取课程分享链接").w(e.message());
                    }
                });
    }

    public void wechatShare(int scene, String url, String title, String subTitle, String courseName) {
        WxHelper.wechatShare(scene, url, title, subTitle, courseName, mApplication, mIwxapi);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the presenter keeps no reference to the error handler, the Application or
        // IWXAPI once the screen is gone.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mIwxapi = null;
    }
}
