/*
 * Dagger factory for BindPhoneModel, which takes all three of its dependencies, the repository
 * manager, Gson and the Application, through its constructor. Because no field is injected, there
 * is no members injector step, and get() returns a fully built model in one call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneModel_Factory implements Factory<BindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhoneModel get() {
    // The argument order must match the constructor: manager, then Gson, then Application. All
    // three providers are read on every get().
    return new BindPhoneModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<BindPhoneModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindPhoneModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link BindPhoneModel#BindPhoneModel(IRepositoryManager, Gson, Application)}
   */
  public static BindPhoneModel newBindPhoneModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    // Unlike the proxies of the field-injected models, this returns a complete model, because
    // every dependency is a constructor argument.
    return new BindPhoneModel(repositoryManager, gson, application);
  }
}
