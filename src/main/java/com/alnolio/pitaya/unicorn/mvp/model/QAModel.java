/*
 * Serves the question screens from IStudyService. Two calls fetch type lists with no request body.
 * Two paged calls build a QuestionListParams: one lists questions, the other searches the question
 * library by keyword. Each paged call fills the slot the other uses with a fixed value, null for
 * the keyword or 0 for the type. Every result passes through DefaultTransformer.io_main, and the
 * injected Gson and Application are released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionListParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Question categories and question pages, all on IStudyService.
 */
@FragmentScope
public class QAModel extends BaseModel implements QAContract.Model {

    /**
     * Injected after construction by QAModel_MembersInjector; none of the four request methods
     * read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QATypeResult> questionTypes() {
        // This and questionLibraryTypes send no parameters, unlike the two paged methods below.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionTypes()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QALibraryType> questionLibraryTypes() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionLibraryTypes()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QABean> listQuestion(int pageNo, String questionType, int type) {
        // The keyword slot is null here, so the list request carries no search term; pageNo,
        // questionType and type are passed as given.
        RequestBody requestBody = new RequestBody(new QuestionListParams(pageNo, questionType, type, null));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listQuestion(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QALibraryBean> questionLibrarySerach(int pageNo, String questionType, String keyword) {
        // Here the type slot is fixed at 0 and the keyword fills the last slot. For example,
        // pageNo 2, questionType "x" and keyword "abc" become QuestionListParams(2, "x", 0,
        // "abc").
        RequestBody requestBody = new RequestBody(new QuestionListParams(pageNo, questionType, 0, keyword));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionLibrarySerach(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
