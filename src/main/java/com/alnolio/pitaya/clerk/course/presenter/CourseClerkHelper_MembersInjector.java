/*
 * Fills the injectable fields of a CourseClerkHelper. It runs the BasePresenter injector first,
 * then sets mStore from its provider, so base-class fields are in place before the subclass field.
 * The store provider is asked once per injected instance.
 */
package com.alnolio.pitaya.clerk.course.presenter;

import com.alnolio.data.repository.impl.clerk.ClerkCourseCloudDataStore;
import com.alnolio.pitaya.clerk.course.modelview.CourseClerkView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseClerkHelper_MembersInjector implements MembersInjector<CourseClerkHelper> {
  private final MembersInjector<BasePresenter<CourseClerkView>> supertypeInjector;
  private final Provider<ClerkCourseCloudDataStore> mStoreProvider;

  public CourseClerkHelper_MembersInjector(
      MembersInjector<BasePresenter<CourseClerkView>> supertypeInjector,
      Provider<ClerkCourseCloudDataStore> mStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mStoreProvider != null;
    this.mStoreProvider = mStoreProvider;
  }

  @Override
  public void injectMembers(CourseClerkHelper instance) {
    // A null instance is rejected up front with a clear message instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injection; the binding's scope decides whether helpers share a store.
    instance.mStore = mStoreProvider.get();
  }

  /**
   * Static entry point that wires the supertype injector and the store provider into a new
   * injector.
   */
  public static MembersInjector<CourseClerkHelper> create(
      MembersInjector<BasePresenter<CourseClerkView>> supertypeInjector,
      Provider<ClerkCourseCloudDataStore> mStoreProvider) {
    return new CourseClerkHelper_MembersInjector(supertypeInjector, mStoreProvider);
  }
}
