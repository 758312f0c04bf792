/*
 * Builds MineServcenterModel instances from three providers, one for each constructor parameter.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineServcenterModel_Factory implements Factory<MineServcenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineServcenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks every provider for a value and constructs a new model. The values are passed in
   * the constructor's order: repository manager, Gson, Application.
   */
  @Override
  public MineServcenterModel get() {
    return new MineServcenterModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and does not call any of
   * them yet.
   */
  public static Factory<MineServcenterModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineServcenterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
