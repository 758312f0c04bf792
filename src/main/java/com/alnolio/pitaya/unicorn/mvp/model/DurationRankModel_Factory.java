/*
 * Builds DurationRankModel instances: get() passes an IRepositoryManager from its provider to the
 * constructor, then sets the Gson and Application fields through
 * DurationRankModel_MembersInjector's static setters. Every get() call asks all three providers
 * and returns a new model, with no caching. create wraps the three providers in a factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DurationRankModel_Factory implements Factory<DurationRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DurationRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DurationRankModel get() {
    DurationRankModel instance = new DurationRankModel(repositoryManagerProvider.get());
    // Runs only after construction, so the constructor cannot see mGson or mApplication filled by
    // this factory. Gson is set before Application.
    DurationRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DurationRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<DurationRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DurationRankModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link DurationRankModel#DurationRankModel(IRepositoryManager)}
   */
  public static DurationRankModel newDurationRankModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so Gson and Application stay unset until the caller injects them.
    return new DurationRankModel(repositoryManager);
  }
}
