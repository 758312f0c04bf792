/*
 * Creates LogTabModel for the dependency graph: get passes the repository manager to the
 * constructor and then sets Gson and Application with the static setters of
 * LogTabModel_MembersInjector. create wraps the three providers, and newLogTabModel offers
 * construction without field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogTabModel_Factory implements Factory<LogTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogTabModel get() {
    // Constructor first, fields second: the two @Inject fields can only be written on an existing
    // object, and they are still null while the constructor runs.
    LogTabModel instance = new LogTabModel(repositoryManagerProvider.get());
    LogTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LogTabModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has null mGson and mApplication.
   */
  public static LogTabModel newLogTabModel(IRepositoryManager repositoryManager) {
    return new LogTabModel(repositoryManager);
  }
}
