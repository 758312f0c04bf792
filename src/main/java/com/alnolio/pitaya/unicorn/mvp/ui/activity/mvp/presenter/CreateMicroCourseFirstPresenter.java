/*
 * Drives the micro course first step: each public method subscribes to one model Observable bound
 * to the view's lifecycle and reports the outcome through the matching View success or fail
 * callback. Failures arrive in CloudSubscriber's onFailure as a ResponseException whose message
 * goes to the view, and only saving shows and hides a loading indicator. Model and view come
 * through the constructor; the error handler, app manager and application are set by field
 * injection afterwards.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SaveMicroParams;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the first step of a micro course.
 */
@ActivityScope
public class CreateMicroCourseFirstPresenter extends BasePresenter<CreateMicroCourseFirstContract.Model, CreateMicroCourseFirstContract.View> {
    /**
     * Given to each CloudSubscriber; it is set only after the constructor returns, so a request
     * started from the constructor would get null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseFirstPresenter(CreateMicroCourseFirstContract.Model model, CreateMicroCourseFirstContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 默认封面
     */
    public void queryDefaultCover() {
        // bindToLifecycle ties the subscription to the view's lifecycle so results are not
        // delivered after the view's lifecycle ends.
        mModel.queryDefaultCover()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<DefaultCoverBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message text reaches the view; the rest of the exception is
                        // dropped.
                        mRootView.onQueryDefaultCoverFail(e.message());
                    }

                    @Override
                    public void onNext(DefaultCoverBean bean) {
                        mRootView.onQueryDefaultCoverSuccess(bean);
                    }
                });
    }

    /**
     * 草稿的基础信息
     */
    public void queryMicroBaseInfo(String courseId) {
        // courseId is passed on unchecked, so the service decides what happens for a null or empty
        // id.
        mModel.queryMicroBaseInfo(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroBaseInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryBaseInfoFail(e.message());
                    }

                    @Override
                    public void onNext(MicroBaseInfoBean bean) {
                        mRootView.onQueryBaseInfoSuccess(bean);
                    }
                });
    }

    /**
     * 保存微课基础信息
     */
    public void createBaseMicro(SaveMicroParams params) {
        mModel.createBaseMicro(params)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MicroFileBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onSaveFail(e.message());
                    }

                    @Override
                    public void onNext(MicroFileBean bean) {
                        // The saved result goes to the view as is; the presenter keeps nothing of
                        // it.
                        mRootView.onSaveSuccess(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter drops its references to these app-wide
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
