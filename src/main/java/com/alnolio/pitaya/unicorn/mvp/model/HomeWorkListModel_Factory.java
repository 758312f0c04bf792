/*
 * Creates HomeWorkListModel objects. get() builds the model from the repository manager provider
 * and only then sets Gson and Application through HomeWorkListModel_MembersInjector. create
 * bundles the three providers into a factory. newHomeWorkListModel constructs a model without
 * setting its fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkListModel_Factory implements Factory<HomeWorkListModel> {
  /**
   * Asked for a value on every get() call, so any sharing of repository managers is decided by
   * this provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeWorkListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeWorkListModel get() {
    // Construction has to come first because the field setters need an existing instance; every
    // call returns a new model.
    HomeWorkListModel instance = new HomeWorkListModel(repositoryManagerProvider.get());
    HomeWorkListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeWorkListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The argument order (repository manager, Gson, Application) must match the constructor, which
   * stores the providers by position.
   */
  public static Factory<HomeWorkListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeWorkListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link HomeWorkListModel#HomeWorkListModel(IRepositoryManager)}. */
  public static HomeWorkListModel newHomeWorkListModel(IRepositoryManager repositoryManager) {
    // No field injection happens here, so mGson and mApplication remain null until the caller sets
    // them.
    return new HomeWorkListModel(repositoryManager);
  }
}
