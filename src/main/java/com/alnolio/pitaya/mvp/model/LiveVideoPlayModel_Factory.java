/*
 * A Dagger factory for LiveVideoPlayModel, which takes the repository manager in its constructor
 * and Gson and Application as fields. Every get() constructs a new model and then sets both fields
 * through LiveVideoPlayModel_MembersInjector, reading each provider again.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideoPlayModel_Factory implements Factory<LiveVideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVideoPlayModel get() {
    LiveVideoPlayModel instance = new LiveVideoPlayModel(repositoryManagerProvider.get());
    // Injection happens after construction, so mGson and mApplication are still unset while the
    // constructor runs.
    LiveVideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveVideoPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideoPlayModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LiveVideoPlayModel#LiveVideoPlayModel(IRepositoryManager)}
   */
  public static LiveVideoPlayModel newLiveVideoPlayModel(IRepositoryManager repositoryManager) {
    // Calls only the constructor and leaves mGson and mApplication unassigned; the static
    // injectors must follow if those fields are needed.
    return new LiveVideoPlayModel(repositoryManager);
  }
}
