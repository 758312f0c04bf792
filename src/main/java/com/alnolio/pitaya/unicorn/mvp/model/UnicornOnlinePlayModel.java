/*
 * Loads course details and section details from IStudyService for the id the caller supplies. Both
 * methods pass their ids straight to the service rather than in a RequestBody, and both compose
 * DefaultTransformer.io_main() onto the Observable they return.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UnicornOnlinePlayModel extends BaseModel implements UnicornOnlinePlayContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public UnicornOnlinePlayModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<CourseInfoBean> queryCourseInfo(String courseId) {
    // The second id is always null here, so the course is identified by courseId alone;
    // SingleCatalogPlayModel calls the same endpoint and supplies both ids.
    return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryCourseInfo(courseId, null)
      .compose(DefaultTransformer.io_main());
  }

  /**
   * 获取小节信息
   *
   * @param sectionId 小节主键
   * @return 小节信息
   */
  @Override
  public Observable<LessonInfoBean> queryLessonInfo(String sectionId) {
    // sectionId is passed through unchanged as the only argument.
    return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryLessonInfo(sectionId)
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
