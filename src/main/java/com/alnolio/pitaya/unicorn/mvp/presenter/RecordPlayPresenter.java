/*
 * Loads a recorded course's details and, once they arrive, its catalog. Also fetches the share
 * card, the share link and the share title and subtitle variables. getSystemShareInfo should
 * finish before handleshareCourse, which fills the link and any missing text, builds the share
 * bean and creates the dialog; showShareDialog does nothing until then. It also queues lessons for
 * download with that share bean, adds the course to the cart and reads the cart count. Network
 * calls are tied to the view's lifecycle; failures of side requests are only logged.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the recorded-course screen. It keeps share state across calls: the variables
 * fetched by getSystemShareInfo, the share bean built by handleshareCourse, and a single share
 * dialog. After the course details arrive it loads the catalog for the download list.
 */
@ActivityScope
public class RecordPlayPresenter extends BasePresenter<RecordPlayContract.Model, RecordPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    IWXAPI mIwxapi;


    /**
     * Share texts shared by several calls: getSystemShareInfo fills the title and subtitle,
     * handleshareCourse sets the URL and default texts, and both the share bean and the dialog's
     * buttons read from it.
     */
    private SystemVariableResponse mSystemVariableResponse=new SystemVariableResponse();
    /**
     * Replaced by a fresh bean on each setUpShareBean, so getShareBean and downloads see the
     * values of the latest call.
     */
    private WechatShareBean mShareBean =new WechatShareBean();
    /**
     * Created on the first initShareDialog and then reused; its buttons keep the course code, name
     * and channel of that first call but read the URL and texts from mSystemVariableResponse when
     * clicked.
     */
    private BottomDialog mShareDialog;

    @Inject
    public RecordPlayPresenter(RecordPlayContract.Model model, RecordPlayContract.View rootView) {
        super(model, rootView);
    }

    public void getCourseDetail(String courseId){
        // Loading shows on subscribe and hides on terminate, which covers both success and error.
        mModel.getCourseDetail(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler){
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadCourseDetailFail(e.message());
                    }

                    @Override
                    public void onNext(CourseIntroResponse courseIntroResponse) {
                        mRootView.onLoadCourseDetailSuccess(courseIntroResponse);
                        // The catalog is requested only after the details succeed, so a failed
                        // detail load leaves the download list unfilled.
                        queryCourseCatalog(courseId);
                    }
                });
    }

    /**
     * The catalog feeds the download list, so it is asked for only once the details are shown.
     * Failure is only logged.
     */
    public void queryCourseCatalog(String courseId) {
        mModel.queryCourseCatalog(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The view is not told about a catalog failure.
                        Logger.t("课程目录").w(e.message());
                    }

                    @Override
                    public void onNext(CourseIntroResponse catalog) {
                        mRootView.onLoadCourseCatalogSuccess(catalog);
                    }
                });
    }

    /**
     * The share bean of the last handleshareCourse call, attached to downloaded lessons.
     */
    public WechatShareBean getShareBean() {
        return mShareBean;
    }

    public void getShareCard(String courseId) {
        mModel.getShareCard(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("邀请卡").w(e.message());
                    }
                    @Override
                    public void onNext(String s) {
                        // The card string goes to the view unchanged.
                        mRootView.getShareCardSuccess(s);
                    }
                });
    }

    public void requestPermissions(RxPermissions permissions) {
        // Only a plain refusal shows a message; success and a refusal with "never ask again" do
        // nothing here.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissionList) {
                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionList) {
            }

            @Override
            public void onRequestPermissionSuccess() {
            }
        }, permissions, mErrorHandler);
    }

    public void getShareInfoFromServer(String courseId) {
        // Loading is hidden when the request ends either way; no showLoading is made in this
        // method.
        mModel.getShareInfoFromServer(courseId)
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseShareBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("获取课程分享链接").w(e.message());
                    }

                    @Override
                    public void onNext(CourseShareBean courseShareBean) {
                        mRootView.getShareInfoSuccess(courseShareBean.shareUrl);
                    }
                });
    }

    public void getSystemShareInfo() {
        // Both variable names go in one request, joined by '&'.
        mModel.getSystemShareInfo("SHARE_COURSE_TITLE&SHARE_COURSE_SUBTITLE")
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("系统变量").w(e.message());
                    }

                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        // Only title and subtitle are copied, so the URL set by handleshareCourse
                        // is kept.
                        mSystemVariableResponse.SHARE_COURSE_TITLE=systemVariableResponse.SHARE_COURSE_TITLE;
                        mSystemVariableResponse.SHARE_COURSE_SUBTITLE=systemVariableResponse.SHARE_COURSE_SUBTITLE;
                    }
                });
    }

    public void handleshareCourse(MySupportActivity activity, String shareUrl, String courseCode, String courseName, String shareChannel) {
        // shareUrl must not be null. The placeholder is replaced by the cached username, or
        // removed when there is none; "a/{userId}/" with username "ab" becomes "a/ab/".
        mSystemVariableResponse.SHARE_COURSE_URL=shareUrl.replace("{userId}",TextUtils.isEmpty(CurUserInfoCache.username)?"":CurUserInfoCache.username);
        // Defaults are written into the shared object, so later calls keep them unless
        // getSystemShareInfo overwrites them.
        if (TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_TITLE))mSystemVariableResponse.SHARE_COURSE_TITLE="{nickname}向你推荐了{courseName}";
        if (TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_SUBTITLE))mSystemVariableResponse.SHARE_COURSE_SUBTITLE=mApplication.getString(R.string.hint_wx_share_content);
        setUpShareBean(activity,courseCode,courseName,shareChannel);
    }

    private void setUpShareBean(MySupportActivity activity, String courseCode, String courseName, String shareChannel) {
        mShareBean = new WechatShareBean();
        // The course code is appended directly: URL "a/ab/" and code "C1" give "a/ab/C1".
        mShareBean.setLink(mSystemVariableResponse.SHARE_COURSE_URL+courseCode);
        // Nickname comes from UserHelper; a null or empty course name fills in as an empty string.
        String title = mSystemVariableResponse.SHARE_COURSE_TITLE.replace("{nickname}", UserHelper.getNickName(activity)).replace("{courseName}", TextUtils.isEmpty(courseName)?"": courseName);
        mShareBean.setTitle(title);
        mShareBean.setSubTitle(mSystemVariableResponse.SHARE_COURSE_SUBTITLE);
        mShareBean.setCourseName(courseName);
        // The dialog is only created on the first call; later calls leave the existing one as it
        // is.
        initShareDialog(activity,courseCode,courseName,shareChannel);
    }

    private void initShareDialog(MySupportActivity activity, String courseCode, String courseName, String shareChannel) {
        if (null==mShareDialog){
            mShareDialog = BottomDialog.create(activity.getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat).setOnClickListener(view2 -> {
                            // The dialog is dismissed before the share is tracked and sent.
                            dialog.dismiss();
                            SAUtils.trackShareCourse(courseCode,courseName,shareChannel, ArmsUtils.getString(activity,R.string.sa_share_course_wechat));
                            // Passes the title as stored in mSystemVariableResponse, not the
                            // filled title held in mShareBean.
                            wechatShare(SendMessageToWX.Req.WXSceneSession, mSystemVariableResponse.SHARE_COURSE_URL+courseCode,mSystemVariableResponse.SHARE_COURSE_TITLE,mSystemVariableResponse.SHARE_COURSE_SUBTITLE, courseName);
                        });
                        view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(view2 -> {
                            dialog.dismiss();
                            SAUtils.trackShareCourse(courseCode,courseName,shareChannel,ArmsUtils.getString(activity,R.string.sa_share_course_friends));
                            // Same as the chat button but shares to the timeline scene and tracks
                            // the friends-circle label.
                            wechatShare(SendMessageToWX.Req.WXSceneTimeline,mSystemVariableResponse.SHARE_COURSE_URL+courseCode,mSystemVariableResponse.SHARE_COURSE_TITLE,mSystemVariableResponse.SHARE_COURSE_SUBTITLE, courseName);
                        });
                        view.findViewById(R.id.cancel).setOnClickListener(view1 -> dialog.dismiss());
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom);
        }
    }

    public void wechatShare(int scene, String markUrl, String title, String subTitle, String courseName) {
        // Uses the application context and the injected IWXAPI, so it does not depend on the
        // activity.
        WxHelper.wechatShare(scene,markUrl,title,subTitle,courseName,mApplication,mIwxapi);
    }

    public void addToDownloadList(Context context, String downloadUrl, int downloadDuration, String lessonName, CourseBean courseBean,boolean start) {
        // courseBean must not be null, since its cover and name are read directly.
        DownloadBean bean = new DownloadBean();
        bean.courseCover = courseBean.cover;
        bean.courseName = courseBean.courseName;
        bean.downloadUrl = downloadUrl;
        // Duration is stored as text, for example 125 becomes "125".
        bean.downloadDuration = String.valueOf(downloadDuration);
        bean.lessonName = lessonName;
        bean.teacherName = getTeahcerName(courseBean);
        if (null != mShareBean){
            // Sets the name on the shared bean itself, so getShareBean returns it changed.
            mShareBean.setName(courseBean.courseName);
            // start is passed through unchanged.
            VideoDownloadTasksManager.getImpl().addTaskAndStartWithShare(context, bean, mShareBean,start);
        }else{
            VideoDownloadTasksManager.getImpl().addTaskAndStart(context, bean, start);
        }
        // The message appears as soon as the task is queued, not when the download finishes.
        mRootView.showMessage(mApplication.getString(R.string.tips_already_add_to_download_list));
    }

    private String getTeahcerName(CourseBean courseBean) {
        // Gives null when the course or its teacher is missing.
        return courseBean == null || courseBean.teacher == null ? null : courseBean.teacher.teacherName;
    }

    public void wechatShareImg(String imgUrl) {
        // Sends the image to a chat; the next method sends it to the timeline.
        WxHelper.buildWxImgObj(mIwxapi,imgUrl);
    }
    public void wechatShareImgCircle(String imgUrl) {
        WxHelper.buildShareCircleWxObj(mIwxapi,imgUrl);
    }

    @Override
    public void onDestroy() {
        // After base cleanup the error handler, app manager, image loader and application are
        // released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void showShareDialog() {
        // Does nothing until handleshareCourse has built the dialog.
        if(null!=mShareDialog) mShareDialog.show();
    }

    public void addToCar(String courseId) {
        // Loading surrounds the cart request and hides on success or failure.
        mModel.addToCar(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CarResult>(mErrorHandler){
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.addToCarFail(e.message());
                    }

                    @Override
                    public void onNext(CarResult carResult) {
                        mRootView.addToCarSuccess();
                    }
                });
    }

    public void getGoodsCount() {
        mModel.getGoodsCount().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed count is only logged; the view keeps its last count.
                        Logger.w("获取购物车数量出错"+e.message());
                    }

                    @Override
                    public void onNext(Long count) {
                        // The count goes to the view as the Long received.
                        mRootView.getGoodsCountSuccess(count);
                    }
                });
    }
}
