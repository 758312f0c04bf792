package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播间分页，每页 20 个；一页不满即到底
 */
@ActivityScope
public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.Model, LiveRoomContract.View> {

    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;

    private int mPageNo = 1;

    @Inject
    public LiveRoomPresenter(LiveRoomContract.Model model, LiveRoomContract.View rootView) {
        super(model, rootView);
    }

    public void listLiveRoom(final boolean isFirst, String state) {
        if (isFirst) {
            mPageNo = 1;
        }
        mModel.listLiveRoom(state, null, mPageNo, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(LiveRoomBean bean) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                        }
                        int size = bean.list.size();
                        mRootView.onSuccess(isFirst, bean);
                        if (size < PAGE_SIZE) {
                            mRootView.onLoadComplete();
                        } else {
                            mPageNo++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onFail(e.message(), isFirst);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
