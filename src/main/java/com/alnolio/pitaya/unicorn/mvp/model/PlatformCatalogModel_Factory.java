/*
 * Produces PlatformCatalogModel instances for Dagger. get() constructs the model with a provided
 * repository manager, then assigns Gson and Application through
 * PlatformCatalogModel_MembersInjector. create() only wraps the three providers.
 * newPlatformCatalogModel returns a model built by the constructor alone, with both injected
 * fields null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCatalogModel_Factory implements Factory<PlatformCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCatalogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCatalogModel get() {
    // Construction precedes injection, so the constructor sees mGson and mApplication as null.
    PlatformCatalogModel instance = new PlatformCatalogModel(repositoryManagerProvider.get());
    PlatformCatalogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line the returned model has both fields set. If either field provider throws,
    // get() aborts and the partly built model is dropped.
    PlatformCatalogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCatalogModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCatalogModel#PlatformCatalogModel(IRepositoryManager)}
   */
  public static PlatformCatalogModel newPlatformCatalogModel(IRepositoryManager repositoryManager) {
    return new PlatformCatalogModel(repositoryManager);
  }
}
