/*
 * Fetches the pass detail of one learning map and hands it to the view. tenantMemberPassDetail
 * forwards its two arguments to the model and binds the request to the view's lifecycle. It then
 * reports either the MapResult or the error message. The four annotated fields are set after
 * construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.GameMapContract;
import com.alnolio.pitaya.mvp.model.MapResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The passes and levels of one learning map.
 */
@ActivityScope
public class GameMapPresenter extends BasePresenter<GameMapContract.Model, GameMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GameMapPresenter(GameMapContract.Model model, GameMapContract.View rootView) {
        super(model, rootView);
    }

    public void tenantMemberPassDetail(int mapType, String passId) {
        // mapType and passId go to the model unchecked, so a null passId or an unexpected mapType
        // reaches the request as is.
        mModel.tenantMemberPassDetail(mapType, passId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MapResult>(mErrorHandler) {
                    @Override
                    public void onNext(MapResult mapResult) {
                        // The result is passed to the view without being stored here, so every
                        // detail request means a new call.
                        mRootView.tenantMemberPassDetailSuccess(mapResult);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message text of the failure reaches the view, not the exception
                        // itself.
                        mRootView.tenantMemberPassDetailFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy. A request started afterwards would give
        // CloudSubscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
