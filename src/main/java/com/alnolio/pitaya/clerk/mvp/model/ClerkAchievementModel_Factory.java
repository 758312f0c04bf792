/*
 * Builds ClerkAchievementModel for Dagger from three providers held in final fields. Each get()
 * call reads every provider once and passes the values to the model constructor in the order
 * repository manager, Gson, Application. The static create() method is a shortcut that returns the
 * same factory typed as the Factory interface.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkAchievementModel_Factory implements Factory<ClerkAchievementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkAchievementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkAchievementModel get() {
    // No instance is kept here, so every get() call yields a new model; any sharing of one model
    // has to be arranged by whoever calls get().
    return new ClerkAchievementModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClerkAchievementModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The result is the same as calling the constructor directly; only the declared return type is
    // narrowed to Factory.
    return new ClerkAchievementModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
