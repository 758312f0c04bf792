/*
 * Fetches the details of one live room and passes them to the view. getRoomDetail binds the
 * request to the view's lifecycle, shows loading when subscribed and hides it when the request
 * ends. It then reports either the detail object or the error message. mErrorHandler is injected
 * into the field after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播间
 */
@ActivityScope
public class BroadcastRoomPresenter extends BasePresenter<BroadcastRoomContract.Model, BroadcastRoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BroadcastRoomPresenter(BroadcastRoomContract.Model model, BroadcastRoomContract.View rootView) {
        super(model, rootView);
    }

    public void getRoomDetail(String roomId) {
        mModel.getRoomDetail(roomId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BroadCaseDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(BroadCaseDetailBean detail) {
                        mRootView.onRoomDetailSuccess(detail);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the error's message text reaches the view.
                        mRootView.onRoomDetailFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
