/*
 * Drives the second step of building a micro course: loading lesson and draft data, adding and
 * deleting content, recording permission and publishing. Each network method asks the model for an
 * observable, ties it to the view's lifecycle and turns the CloudSubscriber callbacks into view
 * calls. Some methods show or hide a loading indicator around the request. askForAudioPermission
 * instead goes through PermissionUtil and the view's RxPermissions. The presenter keeps no state
 * between calls besides its injected helpers.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreateMicroCourseScondPresenter extends BasePresenter<CreateMicroCourseScondContract.Model, CreateMicroCourseScondContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CreateMicroCourseScondPresenter(CreateMicroCourseScondContract.Model model, CreateMicroCourseScondContract.View rootView) {
        super(model, rootView);
    }

    public void queryMicroLessonInfo(String lessonId) {
        // Loading is shown when the request is subscribed and hidden after it ends, whether it
        // succeeded or failed.
        mModel.queryMicroLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MicroSendInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onQueryLessonInfoFail(exception.message());
                    }

                    @Override
                    public void onNext(MicroSendInfoBean response) {
                        mRootView.onQueryLessonInfoSuccess(response);
                    }
                });
    }

    /**
     * isFirstJoin is not used here; it is only passed back to the view when RECORD_AUDIO is
     * granted.
     */
    public void askForAudioPermission(boolean isFirstJoin) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.getAudioPremission(isFirstJoin);
            }

            // A plain denial gets no feedback, so the user can be asked again later.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            // Once the user has chosen "never ask again", only an alert with the audio permission
            // text is shown.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_audio_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The loading indicator is hidden when this request ends, but this method never shows it.
     */
    public void createMicroContent(CreateMicroContentParams params) {
        mModel.createMicroContent(params).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MicroLessonBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onCreateContentFail(exception.getMessage());
                    }

                    @Override
                    public void onNext(MicroLessonBean response) {
                        mRootView.onCreateContentSuccess(response);
                    }
                });
    }

    /**
     * As with createMicroContent, loading is hidden on termination without being shown here.
     */
    public void deleteMicroContent(String id) {
        mModel.deleteMicroContent(id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onDeleteContentFail(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onDeleteContentSuccess(response);
                    }
                });

    }

    /**
     * 微课基础信息: the draft's pages (or its video) when editing starts.
     */
    public void queryMicroBaseInfo(String courseId) {
        mModel.queryMicroBaseInfo(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroBaseInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onQueryBaseInfoFail(exception.message());
                    }

                    @Override
                    public void onNext(MicroBaseInfoBean response) {
                        mRootView.onQueryBaseInfoSuccess(response);
                    }
                });
    }

    /**
     * 发布微课
     */
    public void publishMicroContent(String courseId) {
        // showLoading is hooked before the lifecycle binding, so the indicator appears as soon as
        // subscription starts.
        mModel.publishMicroContent(courseId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onPublishFail(exception.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The response body is ignored; the view only learns that publishing
                        // succeeded.
                        mRootView.onPublishSuccess();
                    }
                });
    }

    /**
     * Releases the injected references after the base teardown; later calls would run with these
     * fields null.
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
