/*
 * Builds LogStaticsTabModel instances for the dependency graph from three providers. The
 * repository manager goes through the constructor, then Gson and Application are set through the
 * static field injectors of LogStaticsTabModel_MembersInjector. create only wires the providers
 * together, while newLogStaticsTabModel constructs a model without field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogStaticsTabModel_Factory implements Factory<LogStaticsTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogStaticsTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogStaticsTabModel get() {
    // Construction must come first so that the @Inject fields can be assigned afterward; each
    // get() asks every provider once and returns a new model.
    LogStaticsTabModel instance = new LogStaticsTabModel(repositoryManagerProvider.get());
    LogStaticsTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogStaticsTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LogStaticsTabModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogStaticsTabModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until something injects them.
   */
  public static LogStaticsTabModel newLogStaticsTabModel(IRepositoryManager repositoryManager) {
    return new LogStaticsTabModel(repositoryManager);
  }
}
