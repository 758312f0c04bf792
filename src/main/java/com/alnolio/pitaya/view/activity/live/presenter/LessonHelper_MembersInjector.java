/*
 * Fills the single injected field of a LessonHelper, mCourseDataStore, with one value from its
 * Provider on each injectMembers call. A null instance is refused with a NullPointerException
 * before any field is written.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonHelper_MembersInjector implements MembersInjector<LessonHelper> {
  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  public LessonHelper_MembersInjector(Provider<CourseDataStore> mCourseDataStoreProvider) {  
    // Checked only when the JVM has assertions enabled.
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(LessonHelper instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  public static MembersInjector<LessonHelper> create(Provider<CourseDataStore> mCourseDataStoreProvider) {    return new LessonHelper_MembersInjector(mCourseDataStoreProvider);
  }
}
