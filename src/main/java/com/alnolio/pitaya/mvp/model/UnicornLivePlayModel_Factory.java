/*
 * Dagger factory for UnicornLivePlayModel, which takes its repository manager through the
 * constructor and its Gson and Application through fields. get() constructs the model and then
 * sets both fields through UnicornLivePlayModel_MembersInjector. The fields are unset during
 * construction and filled before the instance is returned.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornLivePlayModel_Factory implements Factory<UnicornLivePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornLivePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornLivePlayModel get() {
    // Each call draws from all three providers and yields a new instance.
    UnicornLivePlayModel instance = new UnicornLivePlayModel(repositoryManagerProvider.get());
    UnicornLivePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornLivePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UnicornLivePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornLivePlayModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UnicornLivePlayModel#UnicornLivePlayModel(IRepositoryManager)}
   */
  public static UnicornLivePlayModel newUnicornLivePlayModel(IRepositoryManager repositoryManager) {
    // Runs only the constructor, so mGson and mApplication stay unset until a members injector is
    // applied.
    return new UnicornLivePlayModel(repositoryManager);
  }
}
