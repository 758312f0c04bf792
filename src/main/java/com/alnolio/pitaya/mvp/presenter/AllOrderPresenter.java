/*
 * Pages through a fragment's finished orders, 20 per request, and adds a goods item to the cart,
 * reporting each result to the view. mStart is the page cursor shared between listPayFinishOrder
 * calls: a first load resets it to 1, and each full page moves it on, so a later call with isFirst
 * false fetches the next page. Requests are bound to the view's lifecycle.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/*****************************
 * @Package：com.alnolio.pitaya.mvp.presenter
 *****************************/
@FragmentScope
public class AllOrderPresenter extends BasePresenter<AllOrderContract.Model, AllOrderContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Page number for the next list request; it is 0 until a call with isFirst true sets it to 1.
     */
    private int mStart;

    @Inject
    public AllOrderPresenter(AllOrderContract.Model model, AllOrderContract.View view) {
        super(model, view);
    }

    /**
     * 历史成交订单
     */
    public void listPayFinishOrder(boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        // The page size 20 here and the size check below must match, or paging stops early or
        // never ends.
        mModel.queryPayFinishOrder(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderListResponse>(mErrorHandler) {

                    @Override
                    public void onNext(OrderListResponse response) {
                        mRootView.onLoadSucc(isFirst, response);
                        // The view gets the data first; then a full page of 20 moves mStart from 1
                        // to 2, while a page of 7 or an empty page leaves mStart as it is and
                        // tells the view there is nothing more to load.
                        if (!response.getList().isEmpty() && response.getList().size() >= 20) {
                            mStart += 1;
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // A failure leaves mStart unchanged, so retrying with isFirst false asks
                        // for the same page again.
                        mRootView.onLoadFail(isFirst, e.message());
                    }
                });
    }

    /**
     * 加入到购物车
     */
    public void addToCar(String goods_id) {
        // Shows loading on subscribe and hides it on termination; the result body is not passed to
        // the view.
        mModel.addToCar(goods_id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CarResult>(mErrorHandler) {
                    @Override
                    public void onNext(CarResult result) {
                        mRootView.addToCarSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.addToCarFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field-injected collaborators are nulled after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
