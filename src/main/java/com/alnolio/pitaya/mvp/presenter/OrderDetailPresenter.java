/*
 * Loads one order's detail for the order detail screen. queryOrderDetail asks the model by order
 * code and passes either the result or the failure message to the view. The error handler arrives
 * by field injection after the constructor runs, and onDestroy releases it.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 订单详情
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    public void queryOrderDetail(String orderCode) {
        // The request is bound to the view's lifecycle. The loading indicator appears on subscribe
        // and hides when the stream completes or errors.
        mModel.queryOrderDetail(orderCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<OrderListResponse.ListBean>(mErrorHandler) {
                    @Override
                    public void onNext(OrderListResponse.ListBean bean) {
                        mRootView.onOrderDetailSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderDetailFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so queryOrderDetail must not run after this point,
        // since its subscriber takes the handler.
        this.mErrorHandler = null;
    }
}
