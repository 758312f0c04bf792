/*
 * Supplies ClerkAvatarEditModel to Dagger. It stores the three constructor dependencies as
 * providers and, on each get(), reads the repository manager, Gson and Application in that order
 * and passes them to the constructor. create() is a static way to build this factory typed as
 * Factory.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkAvatarEditModel_Factory implements Factory<ClerkAvatarEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkAvatarEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkAvatarEditModel get() {
    // Each call produces a separate model instance because the providers are read afresh and no
    // result is stored.
    return new ClerkAvatarEditModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClerkAvatarEditModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Argument order matches the constructor above: repository manager, then Gson, then
    // Application.
    return new ClerkAvatarEditModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
