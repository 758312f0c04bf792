/*
 * Injects an existing VideoLiveActivity. BaseActivity's members go in first through the supertype
 * injector, then mCourseIntroHelper from its provider. create and the constructor take the same
 * two collaborators, and injectMembers throws NullPointerException for a null activity.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLiveActivity_MembersInjector implements MembersInjector<VideoLiveActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<CourseIntroHelper> mCourseIntroHelperProvider;

  public VideoLiveActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseIntroHelper> mCourseIntroHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null is stored and fails at
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseIntroHelperProvider != null;
    this.mCourseIntroHelperProvider = mCourseIntroHelperProvider;
  }

  @Override
  public void injectMembers(VideoLiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent is injected first so base fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // A fresh get() runs on every injection, so the provider's scoping decides whether the helper
    // is shared.
    instance.mCourseIntroHelper = mCourseIntroHelperProvider.get();
  }

  public static MembersInjector<VideoLiveActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseIntroHelper> mCourseIntroHelperProvider) {
    return new VideoLiveActivity_MembersInjector(
        supertypeInjector, mCourseIntroHelperProvider);
  }
}
