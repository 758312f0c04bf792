/*
 * Runs a keyword search for main courses through IStudyService. The page, the fixed value 20 and
 * the keyword are wrapped in NoteSearchParams inside a RequestBody. Gson and Application are set
 * by field injection after construction, and onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SearchMainCourseContract;
import com.alnolio.pitaya.mvp.model.api.params.NoteSearchParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchMainCourseModel extends BaseModel implements SearchMainCourseContract.Model {

    /**
     * The field is package-private so that the members injector in this package can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchMainCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainCourseBean> listMainCourse(int page ,String keyword) {
        // The second value is fixed at 20, so callers choose only the page and the keyword;
        // changing it affects every caller.
        RequestBody body = new RequestBody(new NoteSearchParams(page ,20,keyword));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .search(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
