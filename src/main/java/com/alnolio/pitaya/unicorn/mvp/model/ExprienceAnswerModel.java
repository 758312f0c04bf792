/*
 * Supplies the data layer for the experience question-and-answer screen. Each method asks the
 * repository manager for the IStudyService Retrofit interface, issues one request, and returns
 * that Observable with DefaultTransformer.io_main() composed onto it. Some requests take their
 * arguments directly, and others wrap a params object in a RequestBody. None of the request
 * methods read the injected Gson or Application, and onDestroy clears both.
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
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.ContinueShareParams;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FinishTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 经验问答
 */


@ActivityScope
public class ExprienceAnswerModel extends BaseModel implements ExprienceAnswerContract.Model {

    /**
     * Set by field injection after the constructor has returned, so it is still null inside the
     * constructor; onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager; every
     * request method below obtains its service from it.
     */
    @Inject
    public ExprienceAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MineExperienceBean> getExtrationQusetion(String userId, int page) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getExtrationQusetion(userId, page).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ExprienceAnswerBean> saveQuestionAnswer(UpdateExprienceParams resParams) {
        return  mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .saveQuestionAnswer(new RequestBody(resParams)).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ExprienceAnswerBean> continueShare(String userId) {
        return  mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .continueShare(new RequestBody(new ContinueShareParams(userId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<FinishTaskResponse> finishTask(String type, String userId) {
        return  mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .finishTask(type, userId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteQuestionAnswer(String questionId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteQuestionAnswer(questionId)
                .compose(DefaultTransformer.io_main());
    }
}
