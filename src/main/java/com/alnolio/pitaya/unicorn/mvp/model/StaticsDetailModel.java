/*
 * Fetches a page of log entries for one date through IStudyService.queryStaticsDetail, packing
 * page number, page size and date into StaticsDetailParams inside a RequestBody.
 * StaticsDetailModel_Factory builds instances: it calls the constructor with the repository
 * manager, then fills mGson and mApplication through StaticsDetailModel_MembersInjector.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.StaticsDetailParams;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StaticsDetailModel extends BaseModel implements StaticsDetailContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public StaticsDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base teardown first, then the fields the members injector filled are set back to null.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<LogListResult> queryStaticsDetail(int pageNum, int pageSize, String date) {
    // The date string is sent as passed, with no parsing, so its format must be whatever the
    // service expects; pageNum and pageSize are also forwarded unchanged.
    StaticsDetailParams params = new StaticsDetailParams(pageNum, pageSize, date);
    RequestBody requestBody = new RequestBody(params);
    return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryStaticsDetail(requestBody)
      .compose(DefaultTransformer.io_main());
  }
}
