/*
 * Injects a CourseIntroHelper in two layers. The BasePresenter<CourseIntroView> injector fills the
 * inherited fields, and then mCourseDataStore is taken from its Provider. Both collaborators are
 * fixed at construction, and a null instance is refused.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.CourseIntroView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroHelper_MembersInjector implements MembersInjector<CourseIntroHelper> {
  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  private final MembersInjector<BasePresenter<CourseIntroView>> supertypeInjector;

  public CourseIntroHelper_MembersInjector(
      MembersInjector<BasePresenter<CourseIntroView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {  
    // Checked only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(CourseIntroHelper instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's field, so the supertype step always runs
    // first.
    supertypeInjector.injectMembers(instance);
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  public static MembersInjector<CourseIntroHelper> create(
      MembersInjector<BasePresenter<CourseIntroView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {    return new CourseIntroHelper_MembersInjector(supertypeInjector, mCourseDataStoreProvider);
  }
}
