/*
 * Drives a study home screen. It fetches a ticket and a login token, writes them to shared
 * preferences through UnicornDataHelper, then tells the view. It also fetches position detail with
 * a loading indicator shown around the request. Each request is bound to the view's lifecycle and
 * reports a failure with the response message; the token failure also passes the error code.
 * Nothing here orders the three requests; each one runs on its own.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@FragmentScope
public class StudyHomePresenter extends BasePresenter<StudyHomeContract.Model, StudyHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private int mPage = 1;

    @Inject
    public StudyHomePresenter(StudyHomeContract.Model model, StudyHomeContract.View rootView) {
        super(model, rootView);
    }

    public void getTicket() {
        mModel.getTicket()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTicketBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getTicketFail(e.message());
                    }

                    @Override
                    public void onNext(TestTicketBean testTicketBean) {
                        // The ticket is stored under CACHE_TEST_TICKET before getTicketSuccess
                        // runs, so code the view triggers in response can already read it from
                        // storage.
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_TEST_TICKET", testTicketBean.ticket);
                        mRootView.getTicketSuccess(testTicketBean.ticket);
                    }
                });
    }

    public void getTestToken() {
        mModel.loginToken()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The error code is passed along with the text, so the view can act on the
                        // kind of failure and not only display it.
                        mRootView.getTokenFail(e.message(), e.code());
                    }

                    @Override
                    public void onNext(TestTokenBean tokenBean) {
                        // Both the access token and the refresh token are written before
                        // getTokenSuccess runs. That callback carries no data, so anything the
                        // view needs from the tokens must be read from storage.
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_ACCESS_TOKEN", tokenBean.access_token);
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_REFRESH_TOKEN", tokenBean.refresh_token);
                        mRootView.getTokenSuccess();
                    }
                });
    }

    public void detailOfPosition() {
        // The loading indicator is shown when the subscription starts. doOnTerminate hides it just
        // before the subscriber's completion or error callback runs. So on failure it is already
        // hidden when getDetailFail runs, but getDetailSuccess arrives in onNext while it is still
        // showing.
        mModel.detailOfPosition()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MapPositionBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getDetailFail(e.message());
                    }

                    @Override
                    public void onNext(MapPositionBean mapPositionBean) {
                        mRootView.getDetailSuccess(mapPositionBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected objects after the base teardown; the request methods must not run
        // after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
