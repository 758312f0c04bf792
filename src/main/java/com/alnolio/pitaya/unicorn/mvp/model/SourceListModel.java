/*
 * Loads files and file categories for a source list through IStudyService, composing each call
 * with DefaultTransformer.io_main(). Gson and Application are field-injected after construction
 * and set to null in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SourceListParams;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SourceListModel extends BaseModel implements SourceListContract.Model {
    /**
     * SourceListModel_MembersInjector assigns this after construction; it stays non-private so
     * that injector can write it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SourceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All four filters go into one SourceListParams unchanged, so a null keyword or category id is
     * sent as given, and isOpen is passed on as an int with no range check.
     */
    @Override
    public Observable<StudyHomeBean> listFile(int pageNo, String keyword, int isOpen, String categoryId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listFile(new RequestBody(new SourceListParams(pageNo, keyword, isOpen, categoryId)))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Takes no parameters and returns the whole category list in one response.
     */
    @Override
    public Observable<List<FileCategoryBean>> listCategory() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listCategory()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Runs BaseModel's teardown first, then nulls both injected fields, so later use sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
