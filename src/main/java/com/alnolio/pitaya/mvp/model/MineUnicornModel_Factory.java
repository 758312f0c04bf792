/*
 * Builds MineUnicornModel instances from three providers, one for each constructor parameter.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineUnicornModel_Factory implements Factory<MineUnicornModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineUnicornModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call pulls a fresh value from each provider and constructs a new model. The Gson and
   * Application values are obtained even though the model's constructor does not keep them.
   */
  @Override
  public MineUnicornModel get() {
    return new MineUnicornModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and calls none of them.
   */
  public static Factory<MineUnicornModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineUnicornModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
