/*
 * Dagger factory for PayFinishModel, whose constructor takes a repository manager, a Gson and an
 * Application. Each get() pulls all three values from their providers and calls that constructor
 * directly, with no member injection step.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFinishModel_Factory implements Factory<PayFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the three providers; none of them is resolved until get() runs.
   */
  public PayFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The arguments follow the constructor's order: repository manager, then Gson, then Application.
   * A new instance is returned on each call, so any reuse within a scope has to come from outside
   * this class.
   */
  @Override
  public PayFinishModel get() {
    return new PayFinishModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<PayFinishModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayFinishModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link PayFinishModel#PayFinishModel(IRepositoryManager, Gson, Application)}
   */
  public static PayFinishModel newPayFinishModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    // Takes ready values instead of providers and passes them straight to the constructor.
    return new PayFinishModel(repositoryManager, gson, application);
  }
}
