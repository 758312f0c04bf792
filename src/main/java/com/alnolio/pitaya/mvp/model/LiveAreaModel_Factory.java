/*
 * Dagger factory that builds LiveAreaModel with the repository manager through its constructor. It
 * then sets Gson and Application through LiveAreaModel_MembersInjector. Each get() call creates a
 * separate instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAreaModel_Factory implements Factory<LiveAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveAreaModel get() {
    // The construction and injection order matters: the constructor sees null fields, and both are
    // set before the instance is returned.
    LiveAreaModel instance = new LiveAreaModel(repositoryManagerProvider.get());
    LiveAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveAreaModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveAreaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs without field injection, leaving Gson and Application null unless
   * LiveAreaModel_MembersInjector is applied afterwards.
   */
  public static LiveAreaModel newLiveAreaModel(IRepositoryManager repositoryManager) {
    return new LiveAreaModel(repositoryManager);
  }
}
