/*
 * Creates UnicornOnlinePlayModel objects in two stages. The constructor receives a repository
 * manager, then Gson and Application are written by the static setters of
 * UnicornOnlinePlayModel_MembersInjector. get() repeats both stages with fresh provider reads on
 * each call and returns the fully populated model. newUnicornOnlinePlayModel performs only the
 * first stage, so a model made through it has neither field set.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornOnlinePlayModel_Factory implements Factory<UnicornOnlinePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlinePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornOnlinePlayModel get() {
    UnicornOnlinePlayModel instance = new UnicornOnlinePlayModel(repositoryManagerProvider.get());
    // Field injection comes after construction because the setters need an instance; any use of
    // mGson or mApplication inside the constructor would find null.
    UnicornOnlinePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornOnlinePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UnicornOnlinePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornOnlinePlayModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UnicornOnlinePlayModel#UnicornOnlinePlayModel(IRepositoryManager)}
   */
  public static UnicornOnlinePlayModel newUnicornOnlinePlayModel(
      IRepositoryManager repositoryManager) {
    return new UnicornOnlinePlayModel(repositoryManager);
  }
}
