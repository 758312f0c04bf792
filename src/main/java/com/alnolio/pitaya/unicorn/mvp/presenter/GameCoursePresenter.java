/*
 * Loads a company's learning maps one page at a time and reports each page, or each failure, to
 * the view. queryMapInfo picks the page from isRefresh and the last page that loaded, then asks
 * the model for it. On success it records that page, swaps a null list for an empty one and passes
 * the result on. On failure it passes the error message along with the same isRefresh flag. The
 * four injected fields are set after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.GameCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The company's learning maps, paged.
 */
@ActivityScope
public class GameCoursePresenter extends BasePresenter<GameCourseContract.Model, GameCourseContract.View> {
    /**
     * This is the handler passed to each request's subscriber. It is null between construction and
     * injection, and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The page last loaded; a refresh starts again at 1.
     */
    private int mPage = 1;

    @Inject
    public GameCoursePresenter(GameCourseContract.Model model, GameCourseContract.View rootView) {
        super(model, rootView);
    }

    public void queryMapInfo(boolean isRefresh) {
        // A refresh asks for page 1, and anything else asks for the page after the last one that
        // loaded. For example, with mPage at 3, a load-more requests page 4.
        int page = isRefresh ? 1 : mPage + 1;
        // The request is tied to the view's lifecycle before subscribing, so its results follow
        // the view's lifetime.
        mModel.queryMapInfo(page)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<GameCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(GameCourseBean response) {
                        // mPage moves forward only on success. After a failed load-more it is
                        // unchanged, so the next attempt asks for the same page again.
                        mPage = page;
                        // A missing list is replaced by an empty one, so the view never gets a
                        // null list.
                        if (response.list == null) {
                            response.list = new ArrayList<>();
                        }
                        mRootView.onQueryInfoSuccess(isRefresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message reaches the view, together with isRefresh, so the view
                        // can tell a failed refresh from a failed load-more.
                        mRootView.onQueryInfoFail(isRefresh, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
