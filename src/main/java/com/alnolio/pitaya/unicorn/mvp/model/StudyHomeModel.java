/*
 * Issues the requests for a study overview: a test ticket, a login token and a test list from
 * ITestService, and position details from IMapCourseService. getTicket, loginToken and
 * detailOfPosition send no body. listTest builds TestTaskParams for the course and wraps it in a
 * RequestBody. Every method composes DefaultTransformer.io_main() onto the service Observable and
 * keeps nothing between calls, so callers decide the order of the requests.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.TestTaskParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StudyHomeModel extends BaseModel implements StudyHomeContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public StudyHomeModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<TestTicketBean> getTicket() {
    // Obtains ITestService through the repository manager on each call instead of caching it in a
    // field.
    return mRepositoryManager.obtainRetrofitService(ITestService.class).getTicket()
      .compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<TestTokenBean> loginToken() {
    return mRepositoryManager.obtainRetrofitService(ITestService.class).loginToken()
      .compose(DefaultTransformer.io_main());
  }

  @Override
  public Observable<TestTaskResponse> listTest(String courseId) {
    // The page number is fixed at 1, so this sends the page-1 request for the course;
    // TestModel.listTest uses the same params type and endpoint but lets the caller pick the page.
    TestTaskParams params = new TestTaskParams(1, courseId);
    RequestBody requestBody = new RequestBody(params);
    return mRepositoryManager.obtainRetrofitService(ITestService.class).listTest(requestBody)
      .compose(DefaultTransformer.io_main());
  }

  /**
   * 获取职位详情
   *
   * @return 职位详情
   */
  @Override
  public Observable<MapPositionBean> detailOfPosition() {
    // Uses IMapCourseService, unlike the other three methods here, and takes no arguments.
    return mRepositoryManager.obtainRetrofitService(IMapCourseService.class).detailOfPosition()
      .compose(DefaultTransformer.io_main());
  }

  @Override
  public void onDestroy() {
    // Base teardown, then the two injected references are cleared.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
