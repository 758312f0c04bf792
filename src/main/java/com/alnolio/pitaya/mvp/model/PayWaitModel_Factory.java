/*
 * Dagger factory for PayWaitModel that supplies the constructor's three dependencies (repository
 * manager, Gson, Application) from providers. The model is built entirely by constructor
 * injection.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWaitModel_Factory implements Factory<PayWaitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are kept as given; their values are fetched only when get() is called.
   */
  public PayWaitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads all three providers and returns a separate PayWaitModel, with the arguments in
   * constructor order. This class caches nothing.
   */
  @Override
  public PayWaitModel get() {
    return new PayWaitModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<PayWaitModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayWaitModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link PayWaitModel#PayWaitModel(IRepositoryManager, Gson, Application)}
   */
  public static PayWaitModel newPayWaitModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    // Constructs the model from values the caller already has, with no provider lookups.
    return new PayWaitModel(repositoryManager, gson, application);
  }
}
