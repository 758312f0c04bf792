/*
 * Dagger factory for SingleCatalogPlayModel. It keeps providers for the repository manager, Gson
 * and Application. Each get() constructs a new model with the repository manager, then assigns its
 * Gson and Application fields through SingleCatalogPlayModel_MembersInjector before returning it.
 * No instance is cached here.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleCatalogPlayModel_Factory implements Factory<SingleCatalogPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleCatalogPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before either field is set, so code in the constructor sees null Gson and
   * Application.
   */
  @Override
  public SingleCatalogPlayModel get() {
    SingleCatalogPlayModel instance = new SingleCatalogPlayModel(repositoryManagerProvider.get());
    SingleCatalogPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SingleCatalogPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without resolving any of them.
   */
  public static Factory<SingleCatalogPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SingleCatalogPlayModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SingleCatalogPlayModel#SingleCatalogPlayModel(IRepositoryManager)}
   */
  public static SingleCatalogPlayModel newSingleCatalogPlayModel(
      IRepositoryManager repositoryManager) {
    // Bypasses field injection, so a model made here keeps null mGson and mApplication unless they
    // are injected later.
    return new SingleCatalogPlayModel(repositoryManager);
  }
}
