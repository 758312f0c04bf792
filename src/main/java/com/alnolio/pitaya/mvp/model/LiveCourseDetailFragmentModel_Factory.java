/*
 * A Dagger factory for LiveCourseDetailFragmentModel, which needs both constructor and field
 * injection. Each get() builds a new model from the repository manager and then sets its Gson and
 * Application fields through LiveCourseDetailFragmentModel_MembersInjector. All three providers
 * are read again on every call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCourseDetailFragmentModel_Factory implements Factory<LiveCourseDetailFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveCourseDetailFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveCourseDetailFragmentModel get() {
    LiveCourseDetailFragmentModel instance = new LiveCourseDetailFragmentModel(
        repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so the model's constructor cannot
    // rely on mGson or mApplication being present.
    LiveCourseDetailFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveCourseDetailFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveCourseDetailFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveCourseDetailFragmentModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LiveCourseDetailFragmentModel#LiveCourseDetailFragmentModel(IRepositoryManager)}
   */
  public static LiveCourseDetailFragmentModel newLiveCourseDetailFragmentModel(
      IRepositoryManager repositoryManager) {
    // Runs only the constructor: mGson and mApplication are not set here, so whoever uses this
    // proxy must inject them afterwards, for example through the members injector's static
    // methods.
    return new LiveCourseDetailFragmentModel(repositoryManager);
  }
}
