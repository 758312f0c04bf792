/*
 * Builds ClerkContactModel for Dagger from three providers stored in final fields. Each get() call
 * reads the repository manager, Gson and Application once, in that order, and passes them to the
 * model constructor. create() is a static helper that returns the factory as the Factory
 * interface.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkContactModel_Factory implements Factory<ClerkContactModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkContactModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkContactModel get() {
    // A new model results from every call, because this factory keeps no instance between calls.
    return new ClerkContactModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClerkContactModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Delegates to the constructor, keeping the provider order repository manager, Gson,
    // Application.
    return new ClerkContactModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
