/*
 * Factory that builds ExModel for Dagger by calling the constructor with the repository manager
 * and then setting the two injected fields. It keeps one Provider per dependency and asks each for
 * a value on every get call.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExModel_Factory implements Factory<ExModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExModel get() {
    // Constructor injection comes first; the fields can only be set once the instance exists.
    ExModel instance = new ExModel(repositoryManagerProvider.get());
    // Gson is set before Application; the two setters are independent, so this order has no effect
    // on the result.
    ExModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ExModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the returned model has mGson and mApplication left null until
   * something injects them.
   */
  public static ExModel newExModel(IRepositoryManager repositoryManager) {
    return new ExModel(repositoryManager);
  }
}
