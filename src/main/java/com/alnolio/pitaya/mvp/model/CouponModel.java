/*
 * Loads one page of the current user's coupons. listCoupon packs flag, page and pageSize into
 * CouponListParams inside a RequestBody, sends it through IMineService and returns the stream
 * after DefaultTransformer.io_main(); flag is passed through unchanged.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.api.params.CouponListParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的优惠券
 */
@ActivityScope
public class CouponModel extends BaseModel implements CouponContract.Model {

    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CouponResponse> listCoupon(int flag, int page, int pageSize) {
        // Nothing is cached: every call obtains the service and builds a new request body.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listCoupon(new RequestBody(new CouponListParams(flag, page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }
}
