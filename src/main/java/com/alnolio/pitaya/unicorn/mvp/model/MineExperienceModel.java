/*
 * Supplies the my-experience screen with a paged experience list and task deletion. Both go
 * through the IStudyService Retrofit interface and are composed with DefaultTransformer.io_main().
 * The list call wraps its arguments in a RequestBody, while deletion passes the task id directly.
 * The injected Gson and Application are only released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.ExperienceParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: <我的体验>
 */
@ActivityScope
public class MineExperienceModel extends BaseModel implements MineExperienceContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MineExperienceBean> listExperience(int pageNum, String type) {
        // The 20 is fixed, so only the page number and type vary; for example listExperience(2,
        // "all") sends ExperienceParams(2, 20, "all").
        RequestBody requestBody = new RequestBody(new ExperienceParams(pageNum, 20, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listExperience(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteTask(String taskId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteTask(taskId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references when the owning scope ends; the request methods never read
        // these fields, so they do not depend on them.
        this.mGson = null;
        this.mApplication = null;
    }
}
