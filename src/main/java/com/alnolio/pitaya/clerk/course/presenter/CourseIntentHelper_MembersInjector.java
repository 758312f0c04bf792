/*
 * Fills the injectable fields of a CourseIntentHelper. It runs the BasePresenter injector first,
 * then sets mClerkCourseCloudDataStore from its provider, so base-class fields are ready before
 * the subclass field. The provider is asked once per injected instance.
 */
package com.alnolio.pitaya.clerk.course.presenter;

import com.alnolio.data.repository.impl.clerk.ClerkCourseCloudDataStore;
import com.alnolio.pitaya.clerk.chat.modelview.CousePayView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntentHelper_MembersInjector implements MembersInjector<CourseIntentHelper> {
  private final MembersInjector<BasePresenter<CousePayView>> supertypeInjector;
  private final Provider<ClerkCourseCloudDataStore> mClerkCourseCloudDataStoreProvider;

  public CourseIntentHelper_MembersInjector(
      MembersInjector<BasePresenter<CousePayView>> supertypeInjector,
      Provider<ClerkCourseCloudDataStore> mClerkCourseCloudDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkCourseCloudDataStoreProvider != null;
    this.mClerkCourseCloudDataStoreProvider = mClerkCourseCloudDataStoreProvider;
  }

  @Override
  public void injectMembers(CourseIntentHelper instance) {
    // A null instance is rejected up front with a clear message instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injection; the binding's scope decides whether helpers share one store
    // instance.
    instance.mClerkCourseCloudDataStore = mClerkCourseCloudDataStoreProvider.get();
  }

  /**
   * Static entry point that wires the supertype injector and the store provider into a new
   * injector.
   */
  public static MembersInjector<CourseIntentHelper> create(
      MembersInjector<BasePresenter<CousePayView>> supertypeInjector,
      Provider<ClerkCourseCloudDataStore> mClerkCourseCloudDataStoreProvider) {
    return new CourseIntentHelper_MembersInjector(supertypeInjector, mClerkCourseCloudDataStoreProvider);
  }
}
