/*
 * Lets Dagger construct SearchCourseModel from three providers: repository manager, Gson and
 * Application. get() reads each provider once per call and passes the values in that order to the
 * model's constructor, so every call returns a new model. create() stores the providers, and
 * newSearchCourseModel builds a model from values the caller already holds.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCourseModel_Factory implements Factory<SearchCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchCourseModel get() {
    // Gson and Application reach SearchCourseModel through its constructor here, not through field
    // injection as PublishedMicroCourseModel_MembersInjector does for its model.
    return new SearchCourseModel(
        repositoryManagerProvider.get(),
        mGsonProvider.get(),
        mApplicationProvider.get());
  }

  public static Factory<SearchCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchCourseModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SearchCourseModel#SearchCourseModel(IRepositoryManager, Gson, Application)}
   */
  public static SearchCourseModel newSearchCourseModel(
      IRepositoryManager repositoryManager,
      Gson mGson,
      Application mApplication) {
    return new SearchCourseModel(repositoryManager, mGson, mApplication);
  }
}
