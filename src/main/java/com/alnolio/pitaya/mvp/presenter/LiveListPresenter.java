/*
 * Pages through the live rooms of one activity type and tells the view when there is nothing more
 * to load. mPageNo is the only state: it holds the next page to request, is reset to 1 on refresh,
 * and advances only after a full page arrives.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 一个活动类型下的直播间分页，每页 20 个；一页不满即到底
 */
@FragmentScope
public class LiveListPresenter extends BasePresenter<LiveListContract.Model, LiveListContract.View> {

    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Shared by all calls whatever the activeType. Switching to another type therefore needs
     * isRefresh true, or the new type continues from the old page count.
     */
    private int mPageNo = 1;

    @Inject
    public LiveListPresenter(LiveListContract.Model model, LiveListContract.View rootView) {
        super(model, rootView);
    }

    public void listLiveRoom(final boolean isRefresh, String activeType) {
        if (isRefresh) {
            mPageNo = 1;
        }
        mModel.listLiveRoom(activeType, mPageNo, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(LiveRoomBean bean) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                        }
                        mRootView.listSuccess(isRefresh, bean);
                        // Example: a refresh gets 20 rooms, so mPageNo becomes 2; the next load
                        // gets 7, so the view hears loadAllDataComplete after listSuccess and
                        // mPageNo stays 2. A null list counts as 0 rooms and ends paging. On
                        // failure mPageNo is untouched, so a retry asks for the same page.
                        if (bean.list.size() < PAGE_SIZE) {
                            mRootView.loadAllDataComplete();
                        } else {
                            mPageNo++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message(), isRefresh);
                    }
                });
    }

    /**
     * Runs the base teardown, then drops the handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
