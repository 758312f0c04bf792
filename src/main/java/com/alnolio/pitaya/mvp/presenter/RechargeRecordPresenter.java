/*
 * Loads the recharge history page by page and tells the view what arrived and when the end has
 * been reached. mPage holds the next page to request and only moves forward after a successful
 * response, so a failed load can be retried with the same call.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值记录：每页 PAGE_SIZE 条
 */
@ActivityScope
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.Model, RechargeRecordContract.View> {
    private static final int PAGE_SIZE = 20;
    @Inject
    RxErrorHandler mErrorHandler;
    private int mPage = 1;

    @Inject
    public RechargeRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView) {
        super(model, rootView);
    }

    public void loadRechargeRecord(boolean isFirst) {
        // A first load always asks for page 1 without touching mPage; the captured page value, not
        // mPage, decides the next page in onNext.
        int page = isFirst ? 1 : mPage;
        mModel.queryRechargeRecord(page, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<RechrageRecordResponse>(mErrorHandler) {
                    @Override
                    public void onNext(RechrageRecordResponse response) {
                        // A null list is treated as empty, which also makes it count as a short
                        // page in the check below.
                        List<RechrageRecordResponse.OrderHistory> list = response.list == null ? new ArrayList<>() : response.list;
                        // Example: a successful load of page 1 sets mPage to 2, so the next
                        // non-first call asks for page 2; on failure mPage stays where it was.
                        mPage = page + 1;
                        mRootView.onLoadRecordSucc(isFirst, list);
                        // A page with fewer than 20 entries is taken as the last one: 20 entries
                        // keep loading open, 7 or 0 end it. The view gets the data before the end
                        // signal.
                        if (list.size() < PAGE_SIZE) {
                            mRootView.onLoadRecordComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadRecordFail(isFirst, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
