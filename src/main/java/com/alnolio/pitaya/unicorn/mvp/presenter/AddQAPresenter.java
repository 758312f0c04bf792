/*
 * Loads the question categories and submits a new question for the ask-a-question screen, sending
 * each result or error message back to the view. Both requests come from the model as streams
 * bound to the view's lifecycle. A CloudSubscriber built with the injected error handler consumes
 * each one. The three @Inject fields are set only after the constructor returns, so they cannot be
 * used inside it, and onDestroy clears them. The request methods therefore belong between those
 * two points.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the ask-a-question screen.
 */
@ActivityScope
public class AddQAPresenter extends BasePresenter<AddQAContract.Model, AddQAContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Takes only the model and view; the error handler, app manager and application arrive later
     * through field injection.
     */
    @Inject
    public AddQAPresenter(AddQAContract.Model model, AddQAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 问答分类
     */
    public void questionTypes() {
        // No loading indicator is shown for this fetch; on success the whole QATypeResult is
        // handed to the view unchanged.
        mModel.questionTypes()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QATypeResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getTypeFail(e.message());
                    }

                    @Override
                    public void onNext(QATypeResult result) {
                        mRootView.getTypeSuccess(result);
                    }
                });
    }

    /**
     * 提问
     */
    public void createQuestion(String content, String questionType) {
        // showLoading is attached before the lifecycle binding and hideLoading after it.
        // doOnTerminate fires when the stream completes or fails, not when it is disposed.
        mModel.createQuestion(content, questionType)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.createQuestionFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.createQuestionSuccess(baseResponse);
                    }
                });
    }

    /**
     * The base cleanup runs first, then the injected references are dropped, so the presenter
     * holds no handler or application once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
