/*
 * Fetches a special column's list in a single request and hands it to the view for selection. The
 * call is bound to the view's lifecycle and reports errors through CloudSubscriber with the
 * injected handler. That handler is set after construction and dropped on destroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 一次取回专栏的全部内容（最多 200 篇）供勾选下载
 */
@ActivityScope
public class ColumnDownloadMorePresenter extends BasePresenter<ColumnDownloadMoreContract.Model, ColumnDownloadMoreContract.View> {

    /**
     * Used as the page size of one request, so it bounds how many entries a single list can hold.
     */
    private static final int MAX_COUNT = 200;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ColumnDownloadMorePresenter(ColumnDownloadMoreContract.Model model, ColumnDownloadMoreContract.View rootView) {
        super(model, rootView);
    }

    public void getList(String sytType) {
        // Only page 1 is requested, with size MAX_COUNT; no further pages are fetched.
        mModel.getSpecialStyList(sytType, 1, MAX_COUNT)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        // A null list is replaced with an empty one, so listSuccess always
                        // receives a list it can iterate without a null check.
                        if (bean.getSyBaseList() == null) {
                            bean.setSyBaseList(new ArrayList<>());
                        }
                        mRootView.listSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
