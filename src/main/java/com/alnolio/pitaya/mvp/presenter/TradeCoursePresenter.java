/*
 * Asks the model to trade for a course, with a loading indicator shown around the request, and
 * reports the outcome to the view. The request is bound to the view's lifecycle. Success passes
 * the returned TradeCategoryBean to onTradeSuccess, and failure passes the error message to
 * onTradeFail. The error handler is assigned after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TradeCoursePresenter extends BasePresenter<TradeCourseContract.Model, TradeCourseContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TradeCoursePresenter(TradeCourseContract.Model model, TradeCourseContract.View rootView) {
        super(model, rootView);
    }

    public void tradeCourse() {
        // Operator order matters: showLoading runs when the subscription starts, and hideLoading
        // runs only after the terminal event has reached the subscriber, so it follows
        // onTradeSuccess or onTradeFail.
        mModel.tradeCourse()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<TradeCategoryBean>(mErrorHandler) {
                    @Override
                    public void onNext(TradeCategoryBean bean) {
                        // The bean goes to the view unchanged, with no null check on its contents.
                        mRootView.onTradeSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onTradeFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any call to tradeCourse after this point builds its
        // CloudSubscriber with a null handler.
        this.mErrorHandler = null;
    }
}
