/*
 * Dagger factory for WeekListModel, which needs three providers. The repository manager provider
 * feeds the constructor, and the Application and Gson providers feed two fields that are set after
 * construction. get() builds the model and then fills both fields through
 * WeekListModel_MembersInjector, so a model it returns is complete. create() wraps the three
 * providers in a new factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekListModel_Factory implements Factory<WeekListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public WeekListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public WeekListModel get() {
    // The constructor has to run before the two injections, because the setters write into the
    // instance it creates.
    WeekListModel instance = new WeekListModel(repositoryManagerProvider.get());
    WeekListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeekListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static Factory<WeekListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new WeekListModel_Factory(
        repositoryManagerProvider,
        mApplicationProvider,
        mGsonProvider);
  }

  /**
   * Proxies {@link WeekListModel#WeekListModel(IRepositoryManager)}
   */
  public static WeekListModel newWeekListModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mApplication and mGson are not set by this method; a
    // members injector has to fill them before they are read.
    return new WeekListModel(repositoryManager);
  }
}
