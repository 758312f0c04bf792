/*
 * Dagger factory for CourseListModel, which takes its repository manager, Gson and Application all
 * through the constructor. create keeps the three providers. get reads each provider once per call
 * and passes the values in that same order, and newCourseListModel does the same from values the
 * caller already holds.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListModel_Factory implements Factory<CourseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseListModel get() {
    // Argument order must match the constructor: repository manager, Gson, Application. No members
    // injector runs afterwards, so anything the model needs must arrive here.
    return new CourseListModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<CourseListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseListModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }

  /**
   * Proxies {@link CourseListModel#CourseListModel(IRepositoryManager, Gson, Application)}
   */
  public static CourseListModel newCourseListModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    // Yields the same kind of fully built instance as get, since neither path injects fields
    // afterwards.
    return new CourseListModel(repositoryManager, gson, application);
  }
}
