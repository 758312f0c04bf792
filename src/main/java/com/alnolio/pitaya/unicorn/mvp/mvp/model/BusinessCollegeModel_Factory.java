/*
 * Creates BusinessCollegeModel instances for Dagger. get() calls the constructor with the
 * repository manager and then assigns mGson and mApplication through the members injector. Each
 * call to get() calls each provider's get() once.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCollegeModel_Factory implements Factory<BusinessCollegeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessCollegeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessCollegeModel get() {
    // Construction comes first, so mGson and mApplication are still null while the constructor
    // runs; only the two lines below set them.
    BusinessCollegeModel instance = new BusinessCollegeModel(repositoryManagerProvider.get());
    BusinessCollegeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessCollegeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor: the providers are stored but not called until get().
   */
  public static Factory<BusinessCollegeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessCollegeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link BusinessCollegeModel#BusinessCollegeModel(IRepositoryManager)}
   */
  public static BusinessCollegeModel newBusinessCollegeModel(IRepositoryManager repositoryManager) {
    // Unlike get(), this path leaves mGson and mApplication null because no field injection
    // follows.
    return new BusinessCollegeModel(repositoryManager);
  }
}
