/*
 * Loads a paged seckill list and books or cancels a booking by id, all through ICourseService. The
 * list request wraps its three ints in a RequestBody, while booking and cancelling pass the id
 * string as-is. Every Observable has DefaultTransformer.io_main applied. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SecKillContract;
import com.alnolio.pitaya.mvp.model.api.params.CoursePackageParms;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.SecKillBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SecKillModel extends BaseModel implements SecKillContract.Model {


    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecKillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected fields are nulled; no request method reads
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The order is page, pageSize, status, matching the CoursePackageParms constructor. Swapping
     * the three ints would still compile but send wrong values.
     */
    @Override
    public Observable<SecKillBean> secKillList(int page,int pageSize,int status) {
        RequestBody body = new RequestBody(new CoursePackageParms(page,pageSize,status));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .secKillList(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bookKill(String book_id) {
        // book_id is passed straight to the service with no RequestBody wrapper, and the caller
        // gets the bare BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .bookKill(book_id)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> cancelBook(String book_id) {
        // Takes the same kind of id string as bookKill, so the caller has to pass the id of the
        // booking being undone.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .cancelBook(book_id)
                .compose(DefaultTransformer.io_main());
    }
}
