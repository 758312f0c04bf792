/*
 * Loads the study report from the model and hands it to the view. queryStudyReport binds the
 * request to the view's lifecycle, shows loading when it subscribes and hides it when the stream
 * completes or errors. It then passes the StudyReportBean to onStudyReportSuccess, or passes the
 * failure's message to onStudyReportFail. The error handler arrives by field injection after
 * construction and is released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习报告
 */
@ActivityScope
public class UserReportPresenter extends BasePresenter<UserReportContract.Model, UserReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UserReportPresenter(UserReportContract.Model model, UserReportContract.View rootView) {
        super(model, rootView);
    }

    public void queryStudyReport() {
        mModel.queryStudyReport()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<StudyReportBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyReportBean bean) {
                        mRootView.onStudyReportSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onStudyReportFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Only after that is the handler reference dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
