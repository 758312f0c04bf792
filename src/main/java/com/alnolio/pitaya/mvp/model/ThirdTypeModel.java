/*
 * Requests position-group selection data from IMapCourseService with no parameters. The result
 * passes through DefaultTransformer.io_main before it is returned. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SelectPositionBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 第三级类型
 */
@ActivityScope
public class ThirdTypeModel extends BaseModel implements ThirdTypeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThirdTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No RequestBody is built because selectPositionGroup takes no arguments; the Observable has
     * the shared io_main transformer applied like the other models.
     */
    @Override
    public Observable<SelectPositionBean> selectPositionGroup() {
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .selectPositionGroup()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The base teardown runs first, then both fields are nulled; selectPositionGroup does not read
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
