/*
 * Fills the injected fields of a CourseListHelper. The supertype injector handles the
 * BasePresenter part, and then mCourseDataStore is taken from its provider. The factory calls this
 * right after construction, and the helper cannot list courses until it has run.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.course.modelview.CourseListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListHelper_MembersInjector implements MembersInjector<CourseListHelper> {
  private final MembersInjector<BasePresenter<CourseListView>> supertypeInjector;
  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  public CourseListHelper_MembersInjector(
      MembersInjector<BasePresenter<CourseListView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(CourseListHelper instance) {
    // A null instance fails at once with a NullPointerException instead of failing later on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter fields are injected first and the subclass field last, matching the order of
    // the class hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider decides whether each helper gets a shared or a fresh data store; this class
    // only stores what it returns.
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  public static MembersInjector<CourseListHelper> create(
      MembersInjector<BasePresenter<CourseListView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    return new CourseListHelper_MembersInjector(supertypeInjector, mCourseDataStoreProvider);
  }
}
