/*
 * Dagger factory for ThirdTypeModel, which receives the repository manager through its constructor
 * and its Gson and Application through fields. get() builds the model first and then sets both
 * fields via ThirdTypeModel_MembersInjector. Those fields are therefore still unset while the
 * constructor runs.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdTypeModel_Factory implements Factory<ThirdTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThirdTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThirdTypeModel get() {
    ThirdTypeModel instance = new ThirdTypeModel(repositoryManagerProvider.get());
    // Field injection must follow construction. Each get() draws fresh values from all three
    // providers.
    ThirdTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThirdTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ThirdTypeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThirdTypeModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ThirdTypeModel#ThirdTypeModel(IRepositoryManager)}
   */
  public static ThirdTypeModel newThirdTypeModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay unset until members are
    // injected separately.
    return new ThirdTypeModel(repositoryManager);
  }
}
