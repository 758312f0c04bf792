/*
 * Loads paid orders for a PayFinishView in pages of 20 and reports each page, the end of the data,
 * or an error message to the attached view. Paging uses the inherited mStart: a first load sets it
 * to 0, and each full page of 20 adds 1, so here it counts pages rather than items. Each call
 * first runs onDestroy, so the single mSubscription holds only the newest load.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.pay.PayFinishResponse;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.PayFinishView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PayFinishHepler extends BasePresenter<PayFinishView> {
    @Inject
    PayDataStore mPayDataStore;
    private Subscription mSubscription;

    @Inject
    public PayFinishHepler() {
    }

    /**
     * @param isFirst 首次拉取数据
     */
    public void listPayFinishOrder(final boolean isFirst) {
        onDestroy();
        if (isFirst) {
            mStart = 0;
        }

        // Example: while pages come back full, the calls are (20, 0), then (20, 1), then (20, 2).
        // A reply of 12 items calls onLoadComplete and leaves mStart at 2.
        mSubscription = mPayDataStore.queryPayFinishOrder(20, mStart)
                .map(payFinishResponse -> payFinishResponse.objList)
                .subscribe(new CloudSubscriber<List<PayFinishResponse.PayFinishBean>>() {
                    @Override
                    public void onSuccessful(List<PayFinishResponse.PayFinishBean> payFinishBeanList) {
                        if (mViewCallback != null) {
                            // isFirst is passed through unchanged, so the view can tell a fresh
                            // load from an appended page. When no view is attached, mStart is not
                            // advanced either.
                            mViewCallback.onLoadSucc(isFirst, payFinishBeanList);
                            //如果结果集为空或者结果集size小于当前pagesize则表示已经拉去完成所有数据
                            if (payFinishBeanList.isEmpty() || payFinishBeanList.size() < 20) {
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


    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }


}
