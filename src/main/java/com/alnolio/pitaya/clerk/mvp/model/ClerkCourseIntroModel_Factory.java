/*
 * Builds ClerkCourseIntroModel instances for dependency injection. It holds one provider per
 * constructor argument, and each get() pulls a repository manager, a Gson and an Application from
 * them and passes them to the model's constructor in that order.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkCourseIntroModel_Factory implements Factory<ClerkCourseIntroModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up only when get()
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClerkCourseIntroModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClerkCourseIntroModel get() {
    // Nothing is cached here, so every call constructs a new model from fresh provider lookups.
    return new ClerkCourseIntroModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor; the argument order must match the model's constructor
   * parameters.
   */
  public static Factory<ClerkCourseIntroModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClerkCourseIntroModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
