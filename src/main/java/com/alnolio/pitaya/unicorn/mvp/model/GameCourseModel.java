/*
 * Loads the game course map for a screen. queryMapInfo gets IStudyService from the repository
 * manager, requests one page of map info, and composes DefaultTransformer.io_main() onto the
 * Observable. The injected fields are unused here and are cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.GameCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 游戏章节
 */


@ActivityScope
public class GameCourseModel extends BaseModel implements GameCourseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GameCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GameCourseBean> queryMapInfo(int page) {
        // The second argument is fixed at 20, so callers choose only the page number and cannot
        // change the size from here.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMapInfo(page, 20)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Calls the base cleanup, then nulls the injected fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
