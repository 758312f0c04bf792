/*
 * Dagger factory that builds IndexModel in two steps. First it calls the constructor with the
 * repository manager. Then it sets the Gson and Application fields through
 * IndexModel_MembersInjector. Each get() call builds a new instance and asks each provider once.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexModel_Factory implements Factory<IndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IndexModel get() {
    // The model is created first, so its Gson and Application fields stay null until the two
    // inject calls that follow.
    IndexModel instance = new IndexModel(repositoryManagerProvider.get());
    IndexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IndexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<IndexModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IndexModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so mGson and mApplication stay null unless the
   * caller injects them.
   */
  public static IndexModel newIndexModel(IRepositoryManager repositoryManager) {
    return new IndexModel(repositoryManager);
  }
}
