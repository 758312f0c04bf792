/*
 * Fills both injected fields of a CourseHelper, mCourseDataStore and mSystemService, from their
 * providers. Each injectMembers call takes one value from each Provider. It writes the
 * package-private fields directly, so it must stay in the same package as CourseHelper.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.support.service.SystemService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHelper_MembersInjector implements MembersInjector<CourseHelper> {
  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  private final Provider<SystemService> mSystemServiceProvider;

  public CourseHelper_MembersInjector(
      Provider<CourseDataStore> mCourseDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {  
    // These null checks run only when the JVM has assertions enabled.
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(CourseHelper instance) {    if (instance == null) {
      // Rejects null before touching any field, so no instance is left partly injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. Whether that gives a shared object or a new one depends
    // on how the provider is bound.
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<CourseHelper> create(
      Provider<CourseDataStore> mCourseDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {    return new CourseHelper_MembersInjector(
        mCourseDataStoreProvider, mSystemServiceProvider);
  }
}
