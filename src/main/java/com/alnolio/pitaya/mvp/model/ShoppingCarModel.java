/*
 * The list and recommend calls take no arguments and are sent as the service declares them, while
 * deleteCart takes the entry id. Each method takes ICourseService from the repository manager and
 * returns its Observable after DefaultTransformer.io_main(), and the model keeps no state of its
 * own.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 购物车：列表、推荐课程、删除，都经 ICourseService
 */
@ActivityScope
public class ShoppingCarModel extends BaseModel implements ShoppingCarContract.Model {

    @Inject
    public ShoppingCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CardListResponse> listShoppingCart() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .listShoppingCart()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CartRecommendResponse> recommendCourse() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .recommendCourse()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<DeleteCardResult> deleteCart(String id) {
        // Unlike most requests in these models, the id goes to the service as a bare String and is
        // not wrapped in a params object and RequestBody, so how it is sent depends on the service
        // method's declaration.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .deleteCart(id)
                .compose(DefaultTransformer.io_main());
    }
}
