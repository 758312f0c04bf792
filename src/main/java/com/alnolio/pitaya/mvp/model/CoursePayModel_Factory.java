/*
 * Dagger factory for CoursePayModel, which receives the repository manager, Gson and Application
 * through its constructor. create keeps three providers, get reads each once per call and builds a
 * new model, and newCoursePayModel builds one from values already in hand.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePayModel_Factory implements Factory<CoursePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CoursePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoursePayModel get() {
    // The providers are read in constructor order, repository manager first. No field injection
    // follows, so everything the model needs must come through these three arguments.
    return new CoursePayModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<CoursePayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoursePayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link CoursePayModel#CoursePayModel(IRepositoryManager, Gson, Application)}
   */
  public static CoursePayModel newCoursePayModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    // Produces the same fully built model as get, because CoursePayModel has no injected fields
    // left to fill.
    return new CoursePayModel(repositoryManager, gson, application);
  }
}
