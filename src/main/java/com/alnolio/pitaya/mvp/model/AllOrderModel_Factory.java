/*
 * Dagger factory for AllOrderModel, which takes its repository manager through the constructor but
 * its Gson and Application through fields. get() builds the model first and then passes it to the
 * static setters of AllOrderModel_MembersInjector, so the two fields are set only after
 * construction has finished.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOrderModel_Factory implements Factory<AllOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllOrderModel get() {
    // The constructor runs before either field is written, so code inside it must not rely on
    // mGson or mApplication.
    AllOrderModel instance = new AllOrderModel(repositoryManagerProvider.get());
    AllOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AllOrderModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllOrderModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link AllOrderModel#AllOrderModel(IRepositoryManager)}
   */
  public static AllOrderModel newAllOrderModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay unset until injectMembers or
    // the static inject methods are called on the result.
    return new AllOrderModel(repositoryManager);
  }
}
