/*
 * Requests a page of surveys for a course from ITestService.listSurvey. It reuses TestTaskParams
 * for the page number and course id, and also sets that object's isUserOperate field to 1 before
 * wrapping it in a RequestBody.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.TestTaskParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SurveyModel extends BaseModel implements SurveyContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public SurveyModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<SurveyTaskResponse> listSurvey(int pageNum, String courseId) {
    TestTaskParams params = new TestTaskParams(pageNum, courseId);
    // Set after construction and before the RequestBody is built, so the value travels with the
    // request; TestModel and StudyHomeModel build the same params type without setting this field.
    params.isUserOperate = 1;
    RequestBody requestBody = new RequestBody(params);
    return mRepositoryManager.obtainRetrofitService(ITestService.class).listSurvey(requestBody)
      .compose(DefaultTransformer.io_main());
  }

  @Override
  public void onDestroy() {
    // Base teardown, then the injected fields are nulled.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
