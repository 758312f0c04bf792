/*
 * Builds SelectObjectModel instances for dependency injection. get() first calls the constructor
 * with the repository manager, then writes the Gson and Application fields through
 * SelectObjectModel_MembersInjector, so a model returned here has all three dependencies set. The
 * constructor only stores the providers, and they are queried only inside get().
 */
package com.alnolio.pitaya.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectObjectModel_Factory implements Factory<SelectObjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectObjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectObjectModel get() {
    // Every get() call constructs a new model and pulls fresh values from all three providers.
    SelectObjectModel instance = new SelectObjectModel(repositoryManagerProvider.get());
    SelectObjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectObjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SelectObjectModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectObjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this only runs the constructor, so mGson and mApplication stay null until they
   * are injected separately.
   */
  public static SelectObjectModel newSelectObjectModel(IRepositoryManager repositoryManager) {
    return new SelectObjectModel(repositoryManager);
  }
}
