/*
 * Loads the current user's offline class table and registers a class reminder, then passes each
 * result to the view. Both requests use the username held statically in CurUserInfoCache and are
 * bound to the view's lifecycle. Both report errors through CloudSubscriber with the injected
 * RxErrorHandler, which is set after construction and cleared on destroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的线下课表：加载课表、设置上课提醒
 */
@ActivityScope
public class ClassTablePresenter extends BasePresenter<ClassTableContract.Model, ClassTableContract.View> {
    /**
     * Set only after the constructor returns, so it is null inside the constructor and again after
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ClassTablePresenter(ClassTableContract.Model model, ClassTableContract.View rootView) {
        super(model, rootView);
    }

    public void personalCourse() {
        // Unlike insertReminder this request shows no loading indicator. A failure goes to
        // onPersonalCourseFail with the error text.
        mModel.personalCourse(CurUserInfoCache.username)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClassTableBean>(mErrorHandler) {
                    @Override
                    public void onNext(ClassTableBean bean) {
                        mRootView.onPersonalCourseSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPersonalCourseFail(e.message());
                    }
                });
    }

    public void insertReminder() {
        // The loading indicator appears on subscribe, and doFinally hides it whether the call
        // succeeds, fails or is disposed along with the view. Failure text is shown through
        // showMessage.
        mModel.insertReminder(CurUserInfoCache.username)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onInsertReminderSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler once the
        // screen is gone.
        this.mErrorHandler = null;
    }
}
