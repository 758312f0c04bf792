/*
 * Loads the live-room list for an activity page by page, keeping the next start offset in mStart
 * between calls. A first load resets the offset to 1, and each full page of 20 moves it on by 20.
 * A short or empty page tells the view there is nothing more to load. The loading indicator is
 * shown on subscribe and hidden once the request ends, whether it succeeded or failed.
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
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LiveRoomListPresenter extends BasePresenter<LiveRoomListContract.Model, LiveRoomListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Holds 0 until a call with isFirst true sets it to 1; it then advances only after a full
     * page.
     */
    private int mStart;
    @Inject
    public LiveRoomListPresenter(LiveRoomListContract.Model model, LiveRoomListContract.View rootView) {
        super(model, rootView);
    }
    /**
     * 直播间列表
     */
    public void listLiveRoom(final boolean isFirst,String keyword,String sort) {
        //每次刷新起始位置都为1
        if (isFirst) {
            mStart = 1;
        }
        mModel.listLiveRoom(sort,keyword,mStart,20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(LiveRoomBean liveRoomBean) {
                        mRootView.onSuccess(isFirst, liveRoomBean);

                        // For pages of 20, 20 and 7, the start offsets are 1, 21 and 41; the page
                        // of 7 calls onLoadComplete and leaves mStart at 41. The view gets the
                        // data before the offset moves.
                        if (liveRoomBean.list.isEmpty() || liveRoomBean.list.size() < 20) {
                            mRootView.onLoadComplete();
                        } else {
                            //记录起始位置
                            mStart += 20;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isFirst lets the view tell a refresh from a load-more; mStart is left
                        // unchanged, so a retry asks for the same page.
                        mRootView.onFail(e.message(), isFirst);

                    }
                });
    }
    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
