/*
 * Supplies StaticsDetailModel instances to the dependency graph. get() builds each one in two
 * steps: the constructor receives the repository manager from its provider, then values from the
 * Gson and Application providers are written into the new instance's fields. That second step goes
 * through StaticsDetailModel_MembersInjector. Each get() call constructs a new model; sharing one
 * per scope has to happen outside this class.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticsDetailModel_Factory implements Factory<StaticsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StaticsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StaticsDetailModel get() {
    // Construction must come before the inject calls because they write into the instance's
    // fields, so the model's constructor cannot rely on mGson or mApplication.
    StaticsDetailModel instance = new StaticsDetailModel(repositoryManagerProvider.get());
    StaticsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StaticsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only stores the three providers; none is read until get() is called.
   */
  public static Factory<StaticsDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StaticsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone, so its Gson and Application fields stay null
   * unless injected afterwards.
   */
  public static StaticsDetailModel newStaticsDetailModel(IRepositoryManager repositoryManager) {
    return new StaticsDetailModel(repositoryManager);
  }
}
