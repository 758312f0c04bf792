/*
 * Activity-scoped model that builds the requests for the list and task screens. It obtains the
 * Retrofit IStudyService through the repository manager from BaseModel and returns each call's
 * Observable after DefaultTransformer.io_main() has been applied, so the presenter only
 * subscribes. The Gson and Application fields are set by field injection after construction.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExModelResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.ExModelParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExModel extends BaseModel implements ExContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references on destroy keeps the model from holding the Application
        // and Gson after the activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ExModelResult> listTest(int page,String type) {
        // The page number is wrapped in ExModelParams and then in the app's RequestBody, which is
        // what listModel takes.
        ExModelParams params = new ExModelParams(page);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listModel(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MineExperienceBean.ExperienceListBean> getTask(String taskId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getTask(taskId)
                .compose(DefaultTransformer.io_main());
    }
}
