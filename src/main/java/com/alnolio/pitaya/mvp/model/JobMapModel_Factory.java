/*
 * Dagger factory that builds JobMapModel. It passes the repository manager to the constructor,
 * then sets Gson and Application through JobMapModel_MembersInjector. Each get() call returns a
 * new instance and asks each provider once.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobMapModel_Factory implements Factory<JobMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JobMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JobMapModel get() {
    // The fields are assigned only after the constructor returns, so the constructor must not read
    // mGson or mApplication.
    JobMapModel instance = new JobMapModel(repositoryManagerProvider.get());
    JobMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JobMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<JobMapModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JobMapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model keeps null Gson and Application until
   * someone injects them.
   */
  public static JobMapModel newJobMapModel(IRepositoryManager repositoryManager) {
    return new JobMapModel(repositoryManager);
  }
}
