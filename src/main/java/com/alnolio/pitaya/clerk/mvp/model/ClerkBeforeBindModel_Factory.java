package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ClerkBeforeBindModel. Nothing is cached here.
 */
public final class ClerkBeforeBindModel_Factory implements Factory<ClerkBeforeBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkBeforeBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkBeforeBindModel get() {
    // Builds a new model each call from freshly read providers. The order must match the
    // constructor: repository manager, Gson, Application.
    return new ClerkBeforeBindModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor. The providers are stored, not read.
   */
  public static Factory<ClerkBeforeBindModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClerkBeforeBindModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
