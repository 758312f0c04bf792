/*
 * Runs three server calls for a search screen: look up users by mobile number, add a contact, and
 * pre-bind a user by mobile number. Each call takes an Observable from the model and binds it to
 * the view's lifecycle, so the subscription ends with the view. The result goes to a matching
 * success or failure callback on the view, and a failure passes only the error's message. The
 * handler given to every CloudSubscriber is the one passed to the constructor. After onDestroy
 * clears it, a request would hand CloudSubscriber a null handler.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 按手机号搜索学员，加为联系人或预绑定
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Set once in the constructor and passed to each CloudSubscriber below.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The mobile string goes to the model as given; this method does not check it for empty or
     * malformed input.
     */
    public void searchToAdd(String mobile) {
        mModel.searchToAdd(mobile)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserListBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserListBean userListBean) {
                        mRootView.onSearchContactSucc(userListBean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // Only the message text reaches the view; the ResponseException itself is
                        // not forwarded.
                        mRootView.onSearchContactFail(error.message());
                    }
                });
    }

    /**
     * type 1: parameter is a user id found by search; 2: it is a scanned QR code.
     */
    public void addContact(String parameter, int type) {
        // type is passed to the model unchanged, and this method does not check that it is 1 or 2.
        mModel.addContact(parameter, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AddContactBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddContactBean addContactBean) {
                        mRootView.onAddContactSucc(addContactBean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onAddContactFail(error.message());
                    }
                });
    }

    public void beforeBindUser(String mobile) {
        // On success the view gets the whole BaseResponse, so any fields it needs are read by the
        // view itself.
        mModel.beforeBindUser(mobile)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onBindSucc(baseResponse);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onBindFail(error.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then this presenter drops its own references to the
        // injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
