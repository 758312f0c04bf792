/*
 * Fills the injected fields of a TeacherIntroduceHelper. The supertype injector handles the
 * BasePresenter part, and then mCourseDataStore is taken from its provider. The factory calls this
 * right after construction, so a helper it returns is ready to fetch teacher details.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.course.modelview.TeacherIntroduceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherIntroduceHelper_MembersInjector
    implements MembersInjector<TeacherIntroduceHelper> {
  private final MembersInjector<BasePresenter<TeacherIntroduceView>> supertypeInjector;
  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  public TeacherIntroduceHelper_MembersInjector(
      MembersInjector<BasePresenter<TeacherIntroduceView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(TeacherIntroduceHelper instance) {
    // A null instance fails at once with a NullPointerException instead of failing later on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter fields are injected first and the subclass field last, matching the order of
    // the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  public static MembersInjector<TeacherIntroduceHelper> create(
      MembersInjector<BasePresenter<TeacherIntroduceView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    return new TeacherIntroduceHelper_MembersInjector(supertypeInjector, mCourseDataStoreProvider);
  }
}
