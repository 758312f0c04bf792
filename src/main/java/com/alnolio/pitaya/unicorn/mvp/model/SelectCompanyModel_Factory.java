/*
 * Dagger factory for SelectCompanyModel. It keeps providers for the repository manager, Gson and
 * Application. On each get() it builds a fresh model from the repository manager, then sets the
 * model's Gson and Application fields through SelectCompanyModel_MembersInjector. Nothing is
 * cached between calls.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCompanyModel_Factory implements Factory<SelectCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before field injection, so mGson and mApplication are null while the
   * constructor runs and are filled before the instance is returned.
   */
  @Override
  public SelectCompanyModel get() {
    SelectCompanyModel instance = new SelectCompanyModel(repositoryManagerProvider.get());
    SelectCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Factory<SelectCompanyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCompanyModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SelectCompanyModel#SelectCompanyModel(IRepositoryManager)}
   */
  public static SelectCompanyModel newSelectCompanyModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so a model built here has null mGson and mApplication until something
    // injects them.
    return new SelectCompanyModel(repositoryManager);
  }
}
