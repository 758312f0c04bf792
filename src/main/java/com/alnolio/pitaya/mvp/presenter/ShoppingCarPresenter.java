/*
 * Loads the shopping cart and a list of recommended courses, deletes cart entries, and passes each
 * result to the view. Each request takes an Observable from the model, binds it to the view's
 * lifecycle and reports through a CloudSubscriber built with mErrorHandler. That field is injected
 * after the constructor returns, so no request can start from the constructor. The cart load and
 * the delete show a loading view and hide it in doFinally, which also runs when the lifecycle
 * disposes the stream. The recommendation load shows no loading view.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 购物车：加载购物车与推荐课程，删除条目
 */
@ActivityScope
public class ShoppingCarPresenter extends BasePresenter<ShoppingCarContract.Model, ShoppingCarContract.View> {
    /**
     * Field-injected after construction; null before that and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ShoppingCarPresenter(ShoppingCarContract.Model model, ShoppingCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The first load: the cart and the recommended courses.
     */
    public void queryData() {
        // Both requests are subscribed one after the other without waiting, so their callbacks can
        // arrive in either order, and a failure in one does not stop the other.
        queryCar();
        recommendCourse();
    }

    /**
     * Can also be called alone to reload only the cart.
     */
    public void queryCar() {
        mModel.listShoppingCart()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CardListResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CardListResponse response) {
                        mRootView.listShoppingCartSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listShoppingCartFail(e.message());
                    }
                });
    }

    public void recommendCourse() {
        // Shows no loading view, so during queryData the indicator reflects only the cart request.
        mModel.recommendCourse()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CartRecommendResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CartRecommendResponse response) {
                        mRootView.recommendCourseSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.recommendCourseFail(e.message());
                    }
                });
    }

    /**
     * position comes back with the success, so the view removes the row it asked about.
     */
    public void deleteCart(String id, int position) {
        // The id goes to the model unchanged; this method does not check it for null or empty.
        mModel.deleteCart(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<DeleteCardResult>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteCardResult result) {
                        // position is the value captured when deleteCart was called, not read from
                        // result, so the view's list must not shift while the delete is pending or
                        // a different row is removed.
                        mRootView.deleteCartSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.deleteCartFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then clears the injected handler.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
