/*
 * Dagger factory for PitayaLoginModel. It holds providers for a repository manager, a Gson and an
 * Application, and each request for a model resolves all three and passes them to the constructor
 * in that order.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PitayaLoginModel_Factory implements Factory<PitayaLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only; no dependency is resolved until a model is requested.
   */
  public PitayaLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a brand-new PitayaLoginModel per call from the providers' current values. Any
   * single-instance behaviour has to be added by whatever wraps this factory.
   */
  @Override
  public PitayaLoginModel get() {
    return new PitayaLoginModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<PitayaLoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PitayaLoginModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  /**
   * Proxies {@link PitayaLoginModel#PitayaLoginModel(IRepositoryManager, Gson, Application)}
   */
  public static PitayaLoginModel newPitayaLoginModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    // Builds the model directly from supplied values instead of providers.
    return new PitayaLoginModel(repositoryManager, gson, application);
  }
}
