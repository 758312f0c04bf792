/*
 * Loads course details from IStudyService and a course's test information from ITestService. Both
 * methods pass their string ids straight to the service as arguments rather than in a RequestBody.
 * Each composes DefaultTransformer.io_main() onto the result and returns it for the caller to
 * subscribe.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SingleCatalogPlayModel extends BaseModel implements SingleCatalogPlayContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public SingleCatalogPlayModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<CourseInfoBean> queryCourseInfo(String courseId, String srjyCourseId) {
    // Both ids are forwarded as given; UnicornOnlinePlayModel calls this same endpoint with null
    // as the second id, so callers there identify the course by courseId alone.
    return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryCourseInfo(courseId, srjyCourseId)
      .compose(DefaultTransformer.io_main());
  }

  /**
   * 查询该课程的考试课程
   *
   * @param courseId 课程ID
   * @return 课程考试信息实体
   */
  @Override
  public Observable<CourseTestBean> queryCourseTest(String courseId) {
    // Uses ITestService rather than IStudyService, so course details and test details come from
    // two separate service interfaces obtained from the same repository manager.
    return mRepositoryManager.obtainRetrofitService(ITestService.class).queryCourseTest(courseId)
      .compose(DefaultTransformer.io_main());
  }

  @Override
  public void onDestroy() {
    // Runs the base teardown and then nulls the two injected fields; they are not touched again
    // afterwards.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
