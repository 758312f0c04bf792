/*
 * Dagger factory that builds MinePersonalModel by passing the repository manager, Gson and
 * Application to its constructor. There is no separate field-injection step. Every get() call
 * returns a fresh instance, and the constructor keeps only the repository manager.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePersonalModel_Factory implements Factory<MinePersonalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MinePersonalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MinePersonalModel get() {
    // All three providers are asked on each get(), even though the constructor discards Gson and
    // Application.
    return new MinePersonalModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MinePersonalModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The static create helper only wraps the providers. No model is built until get() is called.
    return new MinePersonalModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
