/*
 * Builds DiscoveryModel objects in two steps: constructor injection of the repository manager,
 * then field injection of Gson and Application through DiscoveryModel_MembersInjector's static
 * setters. The three providers are stored when the factory is made and asked for values on every
 * get. Each get therefore yields a new, fully injected model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryModel_Factory implements Factory<DiscoveryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DiscoveryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DiscoveryModel get() {
    // The object must exist before the two setters write into it; the setters do not depend on
    // each other, so their relative order is free.
    DiscoveryModel instance = new DiscoveryModel(repositoryManagerProvider.get());
    DiscoveryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DiscoveryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor; it only returns the factory typed as
   * Factory<DiscoveryModel>.
   */
  public static Factory<DiscoveryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiscoveryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link DiscoveryModel#DiscoveryModel(IRepositoryManager)}. */
  public static DiscoveryModel newDiscoveryModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay null until injectMembers or
    // the static setters are applied.
    return new DiscoveryModel(repositoryManager);
  }
}
