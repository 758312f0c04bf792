/*
 * Creates ClerkAchivementHistoryModel for Dagger from providers for the repository manager, Gson
 * and Application, each held in a final field. get() pulls one value from each provider per call
 * and passes them to the model constructor in that order. The static create() method wraps the
 * same constructor and exposes the result as a Factory.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkAchivementHistoryModel_Factory
    implements Factory<ClerkAchivementHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkAchivementHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkAchivementHistoryModel get() {
    // A new model is built on every call, and nothing is cached in this factory.
    return new ClerkAchivementHistoryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to new ClerkAchivementHistoryModel_Factory(...) with the same three providers.
   */
  public static Factory<ClerkAchivementHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClerkAchivementHistoryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
