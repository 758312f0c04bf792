/*
 * Dagger factory for CoopModel, which needs one constructor argument plus two injected fields. get
 * builds the model with the repository manager, then fills mGson and mApplication through
 * CoopModel_MembersInjector's static setters, so create must receive the providers in the order
 * repository manager, Gson, Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoopModel_Factory implements Factory<CoopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CoopModel get() {
    // The fields are set only after the constructor returns, so inside CoopModel's constructor
    // mGson and mApplication are still null.
    CoopModel instance = new CoopModel(repositoryManagerProvider.get());
    CoopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CoopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CoopModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CoopModel#CoopModel(IRepositoryManager)}
   */
  public static CoopModel newCoopModel(IRepositoryManager repositoryManager) {
    // Unlike get, this proxy skips field injection; the caller must set mGson and mApplication
    // itself, for example with CoopModel_MembersInjector.injectMembers.
    return new CoopModel(repositoryManager);
  }
}
