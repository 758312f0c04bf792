/*
 * Backs the micro course play screen with four remote calls: two lookups by micro lesson id, a
 * praise on an answer and a score submission. Each method gets the IStudyService Retrofit
 * interface from the repository manager, builds the request and composes it with
 * DefaultTransformer.io_main(). The resulting Observable is returned for the caller to subscribe
 * to. The praise and score calls wrap a params object in a RequestBody, while the two lookups pass
 * the id straight through. The injected Gson and Application are only held so that onDestroy can
 * clear them.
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
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.ScoreParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: <小微课程>
 */
@ActivityScope
public class MicroCoursePlayModel extends BaseModel implements MicroCoursePlayContract.Model {

    /**
     * Filled by Dagger field injection after the constructor returns, so it is still null inside
     * the constructor; no request method in this class reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCoursePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MicroBaseInfoBean> queryMicroBaseInfo(String microLessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroBaseInfo(microLessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroSendInfoBean> queryMicroLessonInfo(String microLessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroLessonInfo(microLessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAResponse> parise(String answerId, String type) {
        // Example: parise("a1", "t") wraps ApproveParams("a1", "t"). The method keeps the spelling
        // its contract declares, while the service call it makes is praise.
        RequestBody requestBody = new RequestBody(new ApproveParams(answerId, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<com.alnolio.pitaya.app.base.BaseResponse> score(String microLessonId, String score) {
        RequestBody requestBody = new RequestBody(new ScoreParams(microLessonId, score));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .score(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
