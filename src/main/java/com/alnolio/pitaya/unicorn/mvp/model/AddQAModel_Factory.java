/*
 * Builds AddQAModel instances: get() passes an IRepositoryManager from its provider to the
 * constructor, then sets the Gson and Application fields through AddQAModel_MembersInjector's
 * static setters. Each get() call asks all three providers and returns a new model, with no
 * caching. create wraps the three providers in a factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddQAModel_Factory implements Factory<AddQAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddQAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddQAModel get() {
    AddQAModel instance = new AddQAModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so this factory has not yet filled mGson
    // or mApplication while the constructor runs.
    AddQAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddQAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AddQAModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddQAModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link AddQAModel#AddQAModel(IRepositoryManager)}
   */
  public static AddQAModel newAddQAModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so the caller must set Gson and Application itself.
    return new AddQAModel(repositoryManager);
  }
}
