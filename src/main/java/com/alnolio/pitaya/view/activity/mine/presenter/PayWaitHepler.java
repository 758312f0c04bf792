/*
 * Lists unpaid orders for a PayWaitView in pages of 20 and cancels single orders, reporting
 * results through the attached view callback. Listing and cancelling keep separate subscriptions:
 * a list load replaces only its own, each cancel is added to a CompositeSubscription, and
 * onDestroy ends both. Paging works like the paid-order list: a first load resets the inherited
 * mStart to 0, and each full page adds 1.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.pay.PayWaitResponse;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.PayWaitView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PayWaitHepler extends BasePresenter<PayWaitView> {
    @Inject
    PayDataStore mPayDataStore;
    /**
     * Held by listing only. Cancelling keeps its own, so neither drops the other.
     */
    private Subscription mSubscription;
    /**
     * Holds every cancel request started since the last onDestroy. The field is final, so the same
     * set is reused for the presenter's whole life.
     */
    private final CompositeSubscription mCancelSubscriptions = new CompositeSubscription();

    @Inject
    public PayWaitHepler() {
    }

    /**
     * @param isFirst 首次拉取数据
     */
    public void listPayWaitOrder(final boolean isFirst) {
        // Calling unsubscription directly, rather than onDestroy, touches only the previous list
        // load and leaves the pending cancels in mCancelSubscriptions running.
        unsubscription(mSubscription);
        if (isFirst) {
            mStart = 0;
        }

        // Example: with full pages the calls are (20, 0), (20, 1), (20, 2). A reply of 12 items
        // calls onLoadComplete and leaves mStart at 2.
        mSubscription = mPayDataStore.queryPayWaitOrder(20, mStart)
                .map(payWaitResponse -> payWaitResponse.objList)
                .subscribe(new CloudSubscriber<List<CourseBean>>() {
                    @Override
                    public void onSuccessful(List<CourseBean> courseBeanList) {
                        if (mViewCallback != null) {
                            // The page is handed to the view before onLoadComplete, so the final
                            // items still arrive. mStart only moves while a view is attached.
                            mViewCallback.onLoadSucc(isFirst, courseBeanList);
                            //如果结果集为空或者结果集size小于当前pagesize则表示已经拉去完成所有数据
                            if (courseBeanList.isEmpty() || courseBeanList.size() < 20) {
                                mViewCallback.onLoadComplete();
                            } else {
                                //上拉加载
                                mStart = mStart + 1;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.onLoadFail(responseError.getMessage());
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId, int position) {
        // A list load still in flight is kept, and so is an earlier cancel, because each cancel
        // is added to its own set.
        mCancelSubscriptions.add(mPayDataStore.cancelPayOrder(orderId).subscribe(new CloudSubscriber<BaseResponse>() {
            @Override
            public void onSuccessful(BaseResponse baseResponse) {
                if (mViewCallback != null) {
                    // position is echoed back so the view can update that row. A cancel reports
                    // through the same deleteSuccess and deleteFail callbacks used for deleting.
                    mViewCallback.deleteSuccess(position);
                }
            }

            @Override
            public void onFailure(ResponseError responseError) {
                if (mViewCallback != null) {
                    mViewCallback.deleteFail(responseError.getMessage());
                }
            }
        }));

    }


    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
        // clear() unsubscribes and removes every pending cancel but, unlike unsubscribe(), leaves
        // the set open, so a cancelOrder issued after onDestroy is still added and runs.
        mCancelSubscriptions.clear();
    }


}
