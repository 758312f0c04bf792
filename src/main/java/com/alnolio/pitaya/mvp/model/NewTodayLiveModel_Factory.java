/*
 * Creates NewTodayLiveModel in two steps. First the repository manager is passed through the
 * constructor; then Gson and Application are injected into fields through the static helpers of
 * NewTodayLiveModel_MembersInjector.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTodayLiveModel_Factory implements Factory<NewTodayLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTodayLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first, because the fields exist only on an instance. Every model
   * returned by get() therefore has both fields already set.
   */
  @Override
  public NewTodayLiveModel get() {
    NewTodayLiveModel instance = newNewTodayLiveModel(repositoryManagerProvider.get());
    NewTodayLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTodayLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<NewTodayLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTodayLiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor wrapper that performs no field injection. An instance built here keeps null
   * mGson and mApplication until the inject helpers or injectMembers run.
   */
  public static NewTodayLiveModel newNewTodayLiveModel(IRepositoryManager repositoryManager) {
    return new NewTodayLiveModel(repositoryManager);
  }
}
