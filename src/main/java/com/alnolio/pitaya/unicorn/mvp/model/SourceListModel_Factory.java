/*
 * Dagger factory for SourceListModel. It holds providers for the repository manager, Gson and
 * Application. Each get() builds a new model from the repository manager and then fills its Gson
 * and Application fields through SourceListModel_MembersInjector. Every call produces a separate
 * instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceListModel_Factory implements Factory<SourceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection follows construction, so the model's constructor cannot use mGson or
   * mApplication.
   */
  @Override
  public SourceListModel get() {
    SourceListModel instance = new SourceListModel(repositoryManagerProvider.get());
    SourceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SourceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; values are drawn from them when get() runs.
   */
  public static Factory<SourceListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceListModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link SourceListModel#SourceListModel(IRepositoryManager)}
   */
  public static SourceListModel newSourceListModel(IRepositoryManager repositoryManager) {
    // Runs only the constructor, leaving mGson and mApplication null.
    return new SourceListModel(repositoryManager);
  }
}
