/*
 * Requests one page of tests for a course from ITestService.listTest, wrapping the page number and
 * course id in TestTaskParams inside a RequestBody and composing DefaultTransformer.io_main() onto
 * the reply.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.TestTaskParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TestModel extends BaseModel implements TestContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public TestModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base teardown, then mGson and mApplication are released and read as null from here on.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<TestTaskResponse> listTest(int pageNum, String courseId) {
    // pageNum is forwarded unchanged; StudyHomeModel calls the same endpoint with the same params
    // type but always with 1, so this is the variant to use for later pages.
    TestTaskParams params = new TestTaskParams(pageNum, courseId);
    RequestBody requestBody = new RequestBody(params);
    return mRepositoryManager.obtainRetrofitService(ITestService.class).listTest(requestBody)
      .compose(DefaultTransformer.io_main());
  }
}
