/*
 * Lets Dagger construct ClerkBindSearchModel from three providers kept in final fields. get()
 * takes one value from each provider and calls the model constructor with repository manager, Gson
 * and Application in that order. The static create() method builds the factory and returns it as
 * the Factory interface.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkBindSearchModel_Factory implements Factory<ClerkBindSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkBindSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkBindSearchModel get() {
    // Nothing is cached, so two get() calls return two distinct models.
    return new ClerkBindSearchModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClerkBindSearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same result as the public constructor; it exists so callers can obtain the factory through a
    // static method.
    return new ClerkBindSearchModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
