/*
 * Injects a HomeCourseHelper in a fixed order. First the BasePresenter<HomeCourseView> injector
 * fills the inherited fields, then mSystemService and mCourseDataStore each take one value from
 * their Provider. The fields are package-private, so this class must stay in the same package as
 * HomeCourseHelper.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.HomeCourseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourseHelper_MembersInjector implements MembersInjector<HomeCourseHelper> {
  private final Provider<SystemService> mSystemServiceProvider;

  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  private final MembersInjector<BasePresenter<HomeCourseView>> supertypeInjector;

  public HomeCourseHelper_MembersInjector(
      MembersInjector<BasePresenter<HomeCourseView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider,
      Provider<CourseDataStore> mCourseDataStoreProvider) {  
    // These checks run only with assertions enabled. Without them, a null dependency fails later,
    // at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(HomeCourseHelper instance) {    if (instance == null) {
      // Rejects null before any step runs, so no instance is left partly injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass fields are set, so the base presenter is complete once this class's
    // fields are filled.
    supertypeInjector.injectMembers(instance);
    // Each call fetches a fresh value from its provider. Whether objects are shared depends on how
    // each provider is bound.
    instance.mSystemService = mSystemServiceProvider.get();
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  public static MembersInjector<HomeCourseHelper> create(
      MembersInjector<BasePresenter<HomeCourseView>> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider,
      Provider<CourseDataStore> mCourseDataStoreProvider) {    return new HomeCourseHelper_MembersInjector(
        supertypeInjector, mSystemServiceProvider, mCourseDataStoreProvider);
  }
}
