/*
 * Network model for an order list at fragment scope. Each method wraps its arguments in a params
 * object inside RequestBody, calls a Retrofit service obtained from the repository manager, and
 * applies DefaultTransformer.io_main() to the returned Observable.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.api.params.AddCarParams;
import com.alnolio.pitaya.mvp.model.api.params.OrderListParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AllOrderModel extends BaseModel implements AllOrderContract.Model {

    /**
     * Set by field injection after the constructor has run, so these are null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderListResponse> queryPayFinishOrder(int pageSize, int page) {
        // Only these two order types are requested, and a new array is built on every call.
        String[] orderTypes = {"COURSE", "OFFLINE_COURSE"};
        // The argument order is page before pageSize, the reverse of this method's signature, and
        // the third value is fixed at 1.
        RequestBody params = new RequestBody(new OrderListParams(page, pageSize, 1, orderTypes));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).orderList(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CarResult> addToCar(String scheduleId) {
        RequestBody params = new RequestBody(new AddCarParams(scheduleId));
        // Goes through ICourseService rather than IMineService, so this request reaches a
        // different service interface than the order query.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).addToCar(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class's cleanup, so this model no longer
        // holds them.
        this.mGson = null;
        this.mApplication = null;
    }
}
