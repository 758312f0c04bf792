/*
 * Pages through finished orders for the view, keeping the next page number in mStart between
 * calls. Each reply goes to the view before the page counter is updated: a full page advances
 * mStart, and a short one triggers onLoadComplete. A failure leaves mStart unchanged and reports
 * isFirst along with the message.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 已完成订单: pages of 20, the next page asked only after a full one.
 */
@ActivityScope
public class PayFinishPresenter extends BasePresenter<PayFinishContract.Model, PayFinishContract.View> {
    private static final int PAGE_SIZE = 20;
    private RxErrorHandler mErrorHandler;
    /**
     * Holds Java's default of 0 until a call with isFirst true sets it to 1.
     */
    private int mStart;

    @Inject
    public PayFinishPresenter(PayFinishContract.Model model, PayFinishContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void listPayFinishOrder(boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.queryPayFinishOrder(PAGE_SIZE, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderListResponse>(mErrorHandler) {
                    @Override
                    public void onNext(OrderListResponse response) {
                        mRootView.onLoadSucc(isFirst, response);
                        // Example: page 1 returns 20 orders, so mStart becomes 2. Page 2 returns
                        // 7, so onLoadComplete fires and mStart stays 2, which means a further
                        // call with isFirst false asks for page 2 again.
                        if (response.getList().size() >= PAGE_SIZE) {
                            mStart += 1;
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadFail(isFirst, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
