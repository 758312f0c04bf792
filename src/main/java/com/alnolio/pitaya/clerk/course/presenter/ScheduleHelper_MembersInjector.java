/*
 * Fills the injectable fields of a ScheduleHelper. It runs the BasePresenter injector first, then
 * sets mClerkCourseDataStore from its provider, so base-class fields are ready before the subclass
 * field. The provider is asked once per injected instance.
 */
package com.alnolio.pitaya.clerk.course.presenter;

import com.alnolio.data.repository.service.clerk.ClerkCourseDataStore;
import com.alnolio.pitaya.clerk.course.modelview.ScheduleView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleHelper_MembersInjector implements MembersInjector<ScheduleHelper> {
  private final MembersInjector<BasePresenter<ScheduleView>> supertypeInjector;
  private final Provider<ClerkCourseDataStore> mClerkCourseDataStoreProvider;

  public ScheduleHelper_MembersInjector(
      MembersInjector<BasePresenter<ScheduleView>> supertypeInjector,
      Provider<ClerkCourseDataStore> mClerkCourseDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mClerkCourseDataStoreProvider != null;
    this.mClerkCourseDataStoreProvider = mClerkCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(ScheduleHelper instance) {
    // A null instance is rejected up front with a clear message instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injection; the binding's scope decides whether helpers share a store.
    instance.mClerkCourseDataStore = mClerkCourseDataStoreProvider.get();
  }

  /**
   * Static entry point that wires the supertype injector and the store provider into a new
   * injector.
   */
  public static MembersInjector<ScheduleHelper> create(
      MembersInjector<BasePresenter<ScheduleView>> supertypeInjector,
      Provider<ClerkCourseDataStore> mClerkCourseDataStoreProvider) {
    return new ScheduleHelper_MembersInjector(supertypeInjector, mClerkCourseDataStoreProvider);
  }
}
