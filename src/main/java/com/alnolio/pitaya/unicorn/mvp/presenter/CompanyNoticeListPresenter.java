/*
 * Loads the company notice list one page at a time. Each page, or the failure message, goes to the
 * view together with whether the request was a refresh. The only state kept between calls is the
 * next page number, which advances only after a page arrives.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业通知列表：每页 PAGE_SIZE 条，刷新从第一页开始
 */
@ActivityScope
public class CompanyNoticeListPresenter extends BasePresenter<CompanyNoticeListContract.Model, CompanyNoticeListContract.View> {
    private static final int PAGE_SIZE = 20;
    @Inject
    RxErrorHandler mErrorHandler;
    /** 下一次加载更多的页码 */
    private int mPage = 1;

    @Inject
    public CompanyNoticeListPresenter(CompanyNoticeListContract.Model model, CompanyNoticeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: starting at mPage 1, a load-more asks for page 1 and moves mPage to 2. A refresh
     * then asks for page 1 and sets mPage to 2 again, and the next load-more asks for page 2. A
     * failure leaves mPage unchanged, so a retry asks for the same page.
     */
    public void listNotice(boolean isRefresh) {
        int page = isRefresh ? 1 : mPage;
        mModel.listNotice(page, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CompanyNoticeResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CompanyNoticeResponse response) {
                        mPage = page + 1;
                        // A null list reaches the view as an empty list, so the view is never
                        // handed null here.
                        mRootView.listNoticeSuccess(isRefresh, response.list == null ? new ArrayList<>() : response.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listNoticeFail(isRefresh, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
