/*
 * Network side of the add-question screen. Both methods get the IStudyService Retrofit interface
 * from the repository manager on each call, and return its Observable after
 * DefaultTransformer.io_main. questionTypes needs no input, while createQuestion sends a title and
 * a type wrapped in the app's RequestBody. onDestroy drops the injected Gson and Application after
 * the base cleanup.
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
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateQuestionParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Question categories and question creation on IStudyService.
 */
@ActivityScope
public class AddQAModel extends BaseModel implements AddQAContract.Model {

    /**
     * Field-injected after the constructor runs, so both fields are still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only constructor dependency; BaseModel keeps it, and the
     * methods below read it back as mRepositoryManager.
     */
    @Inject
    public AddQAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QATypeResult> questionTypes() {
        // The service is obtained per call, and the request goes out only when the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionTypes()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> createQuestion(String title, String questionType) {
        // The arguments go into CreateQuestionParams and then into RequestBody in title-then-type
        // order. For example, createQuestion("Why?", "2") sends "Why?" as the title, and swapping
        // the arguments would send it as the type.
        RequestBody requestBody = new RequestBody(new CreateQuestionParams(title, questionType));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createQuestion(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Base cleanup runs first, then both injected references are dropped; do not use the model
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
