/*
 * Pages through the current user's coupons, filtered by status, and passes each page to the view
 * together with the whole response. A page counter survives between calls. A first load resets it
 * to 1, a full page advances it, and a short page tells the view that no more coupons remain.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的优惠券：按状态分页加载，每页 PAGE_SIZE 张
 */
@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    private static final int PAGE_SIZE = 20;
    private RxErrorHandler mErrorHandler;
    /** 下一次请求的页码 */
    private int mPage = 1;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * @param isFirst true 从第一页重新加载
     * @param flag    1 未使用，2 已使用，3 已过期
     */
    public void listCoupon(boolean isFirst, int flag) {
        if (isFirst) {
            mPage = 1;
        }
        mModel.listCoupon(flag, mPage, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CouponResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CouponResponse response) {
                        // A null coupon list is replaced only in this local variable.
                        // response.couponList itself stays null, and the view receives the
                        // non-null list as its own argument.
                        List<CouponResponse.Coupon> list = response.couponList == null ? new ArrayList<>() : response.couponList;
                        if (response.resultMap == null) {
                            // Unlike the list, a missing resultMap is written back into the
                            // response, so the view can read it without a null check.
                            response.resultMap = new CouponResponse.ResultMap();
                        }
                        mRootView.onCouponSucc(isFirst, list, response);
                        // With 20 per page, a page of 20 moves mPage from 1 to 2. A page of 0 to
                        // 19 calls onCouponComplete() and leaves mPage unchanged.
                        if (list.size() >= PAGE_SIZE) {
                            mPage++;
                        } else {
                            mRootView.onCouponComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCouponFail(isFirst, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
