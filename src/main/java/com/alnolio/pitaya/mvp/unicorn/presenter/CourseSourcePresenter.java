/*
 * Drives a fragment's course-resource screen: each public method starts one model request, ties it
 * to the view's lifecycle and routes the outcome to a matching success or failure callback on the
 * view. Results come through CloudSubscriber, whose onFailure hands each method a
 * ResponseException. courseRTasks chains into listSource unless it was called for the personal
 * side. onDestroy drops the injected helpers after the base cleanup.
 */
package com.alnolio.pitaya.mvp.unicorn.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the fragment's Dagger component, so one instance is shared within it; the injected
 * constructor forwards model and view to BasePresenter.
 */
@FragmentScope
public class CourseSourcePresenter extends BasePresenter<CourseSourceContract.Model, CourseSourceContract.View> {
    /**
     * Handed to each CloudSubscriber below; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CourseSourcePresenter(CourseSourceContract.Model model, CourseSourceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads a file set's files and passes the response's list field to the view; courseRTasks also
     * calls it once tasks have loaded.
     */
    public void listSource(String courseFileSetId) {
        // bindToLifecycle ends the subscription with the view's lifecycle, so callbacks stop once
        // the view has gone.
        mModel.listSource(courseFileSetId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformSourceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PlatformSourceResponse data) {
                        mRootView.onListFileSuccess(data.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFileFail(e.message());
                    }
                });
    }

    /**
     * The type is not sent to the model; it is only handed back unchanged to onBindSuccess.
     */
    public void bindExam(final String examId,final int type) {
        // The only request here with a loading indicator. doOnSubscribe sits above
        // subscribeOn(mainThread), so showLoading runs on the main thread. doAfterTerminate hides
        // it after success or error alike.
        mModel.bindExam(examId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        mRootView.onBindSuccess(type);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindFail(e.message());
                    }
                });
    }

    public void bindCourseWork(final String fileId,final String homeworkId,final String platformId) {
        mModel.bindCourseWork(fileId,homeworkId,platformId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse data) {
                        mRootView.onBindCourseWorkSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindCourseWorkFail(e.message());
                    }
                });
    }

    /**
     * needJumpListActivity plays no part in the request and is passed back with the response; a
     * failure shows a message rather than calling a dedicated fail callback.
     */
    public void queryCourseWork(final String fileId, final String courseId, boolean needJumpListActivity) {
        mModel.queryCourseWork(fileId,courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseWorkResponse>(mErrorHandler) {

                    @Override
                    public void onNext(CourseWorkResponse data) {
                        mRootView.onQueryCourseWorkSuccess(data, needJumpListActivity);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Runs two requests in sequence: the file listing starts only after the task request succeeds,
     * and nothing follows a failure. Example: isFromPersonal false with fileSetId "a" gives
     * onCourseRTasksSuccess, then listSource("a"); with isFromPersonal true, fileSetId is ignored.
     */
    public void courseRTasks(String courseId,final String fileSetId, boolean isFromPersonal) {
        mModel.courseRTasks(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseSourceBean>(mErrorHandler) {

                    @Override
                    public void onNext(CourseSourceBean data) {
                        mRootView.onCourseRTasksSuccess(data);
                        if (isFromPersonal) {
                            // Reports success with a null list, so onListFileSuccess must accept
                            // null.
                            mRootView.onListFileSuccess(null);
                        } else {
                            listSource(fileSetId);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCourseRTasksFail(e.message());
                    }
                });
    }

    public void queryUploadInfo(String fileSetId,String fileName) {
        // The access value is fixed to "PUBLIC" here and in uploadComplete.
        mModel.queryUploadInfo(fileSetId,fileName,"PUBLIC")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadInfoBean>(mErrorHandler) {

                    @Override
                    public void onNext(UploadInfoBean data) {
                        mRootView.onQueryUploadParamsSuccess(data);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onnQueryUploadParamsFail(e.message());
                    }
                });
    }

    public void queryTempToken(String fileSetId) {
        mModel.queryTempToken(fileSetId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TempTokenBean>(mErrorHandler) {

                    @Override
                    public void onNext(TempTokenBean data) {
                        mRootView.onQueryTempTokenSuccess(data);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Reads getMessage() where the other failure handlers read message().
                        mRootView.onQueryTempTokenFail(e.getMessage());
                    }
                });
    }

    /**
     * Sends the same fixed "PUBLIC" value that queryUploadInfo uses.
     */
    public void uploadComplete(int type, String fileSetId, int courseId, int taskId, String name) {
        mModel.uploadComplete(type,fileSetId,courseId,taskId,name,"PUBLIC")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadCompleteBean>(mErrorHandler) {

                    @Override
                    public void onNext(UploadCompleteBean data) {
                        mRootView.onUploadCompleteSuccess(data);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadCompleteFail(e.message());
                    }
                });
    }

    /**
     * Base cleanup runs first; the injected fields are cleared afterwards, so they are null once
     * the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
