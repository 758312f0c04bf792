/*
 * Fills the injectable fields of an AudioHelper. It first hands the instance to the BasePresenter
 * injector, then sets mCourseDataStore from its provider. It rejects a null instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.AudioView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioHelper_MembersInjector implements MembersInjector<AudioHelper> {
  private final MembersInjector<BasePresenter<AudioView>> supertypeInjector;
  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  /**
   * Both dependencies are checked only by assert statements, which do nothing unless assertions
   * are enabled.
   */
  public AudioHelper_MembersInjector(
      MembersInjector<BasePresenter<AudioView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(AudioHelper instance) {
    // Fails fast with a message, before either injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are injected first, so the BasePresenter part is complete before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again. Whether two helpers share a data store depends on
    // how the provider is bound.
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  public static MembersInjector<AudioHelper> create(
      MembersInjector<BasePresenter<AudioView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    return new AudioHelper_MembersInjector(supertypeInjector, mCourseDataStoreProvider);
  }
}
