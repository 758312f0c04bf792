/*
 * Loads and acts on one micro course while it plays. Two queries fetch its base information and
 * its published lesson information, and two actions send a like and a score. Each request is bound
 * to the view's lifecycle and reports to its own view callback, passing on only the server's
 * message when it fails. No state is kept between calls, so the methods can be called in any order
 * or repeated. Only score shows the loading indicator; queryMicroLessonInfo hides it when it ends
 * but does not show it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MicroCoursePlayPresenter extends BasePresenter<MicroCoursePlayContract.Model, MicroCoursePlayContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MicroCoursePlayPresenter(MicroCoursePlayContract.Model model, MicroCoursePlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询微课基础信息
     *
     * @param microId
     */
    public void queryMicroBaseInfo(String microId) {
        // On failure only the message is forwarded; the error code is not passed to the view.
        mModel.queryMicroBaseInfo(microId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroBaseInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onQueryBaseInfoFail(exception.message());
                    }

                    @Override
                    public void onNext(MicroBaseInfoBean microBaseInfoBean) {
                        mRootView.onQueryBaseInfoSuccess(microBaseInfoBean);
                    }
                });
    }

    /**
     * 查询微课发布信息
     *
     * @param microLessonId
     */
    public void queryMicroLessonInfo(String microLessonId) {
        mModel.queryMicroLessonInfo(microLessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<MicroSendInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onQueryLessonInfoFail(exception.message());
                    }

                    @Override
                    public void onNext(MicroSendInfoBean microSendInfoBean) {
                        mRootView.onQueryLessonInfoSuccess(microSendInfoBean);
                    }
                });
    }

    /**
     * 点赞
     *
     * @param id    id
     * @param state
     */
    public void parise(String id, String state) {
        // Only the returned score is passed back; the response's state is not read here, and a
        // failure just shows the message.
        mModel.parise(id, state)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.showMessage(exception.message());
                    }

                    @Override
                    public void onNext(QAResponse qaResponse) {
                        mRootView.praiseSuccess(qaResponse.score);
                    }
                });
    }


    public void score(String id, String score) {
        // doOnSubscribe sits above subscribeOn(mainThread), so showLoading runs on the Android
        // main thread whichever thread subscribes. hideLoading runs after the subscriber has
        // handled the result. The response body is ignored, and scoreSuccess takes no arguments.
        mModel.score(id, score)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.showMessage(exception.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.scoreSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
