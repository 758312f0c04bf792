/*
 * Supplies LogStatisticsModel instances from three providers. The repository manager is passed to
 * the constructor, then Gson and Application are assigned with the static helpers of
 * LogStatisticsModel_MembersInjector. create only stores the providers; the work happens in get.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogStatisticsModel_Factory implements Factory<LogStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogStatisticsModel get() {
    // Fields can only be injected once the object exists, so the constructor call comes before
    // both field assignments. Every get() returns a new model.
    LogStatisticsModel instance = new LogStatisticsModel(repositoryManagerProvider.get());
    LogStatisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogStatisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LogStatisticsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogStatisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager alone, leaving mGson and mApplication null unless they
   * are injected afterward.
   */
  public static LogStatisticsModel newLogStatisticsModel(IRepositoryManager repositoryManager) {
    return new LogStatisticsModel(repositoryManager);
  }
}
