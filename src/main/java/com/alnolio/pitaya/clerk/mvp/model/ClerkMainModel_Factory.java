/*
 * Creates ClerkMainModel objects for injection. Three providers, for the repository manager, Gson
 * and Application, are stored, and get() resolves them and feeds them to the model's constructor
 * in that order.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkMainModel_Factory implements Factory<ClerkMainModel> {
  /**
   * Dependencies stay behind providers until get() asks for them.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkMainModel get() {
    // A new model is built on every call, with no instance retained.
    return new ClerkMainModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor, taking providers in the same order.
   */
  public static Factory<ClerkMainModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClerkMainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
