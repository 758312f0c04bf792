/*
 * Lets Dagger build SearchModel. The factory keeps providers for the repository manager, Gson and
 * Application, and every get() reads all three and passes them to the constructor, so each call
 * returns a new SearchModel. create() builds the factory from the providers, and newSearchModel
 * takes values already resolved.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // The providers are read in constructor order, and this happens on every get(), since the
    // factory holds no model of its own.
    return new SearchModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<SearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link SearchModel#SearchModel(IRepositoryManager, Gson, Application)}
   */
  public static SearchModel newSearchModel(
      IRepositoryManager repositoryManager,
      Gson gson,
      Application application) {
    return new SearchModel(repositoryManager, gson, application);
  }
}
