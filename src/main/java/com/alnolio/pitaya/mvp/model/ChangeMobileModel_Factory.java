/*
 * Dagger factory for ChangeMobileModel, which is built in two stages: the constructor receives the
 * repository manager, then ChangeMobileModel_MembersInjector fills its mGson and mApplication
 * fields. All three providers are read inside get(), so a new model with current dependencies is
 * produced on each call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMobileModel_Factory implements Factory<ChangeMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeMobileModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeMobileModel get() {
    // The model exists with both fields unset until the next two lines run; the constructor cannot
    // use Gson or the Application.
    ChangeMobileModel instance = new ChangeMobileModel(repositoryManagerProvider.get());
    ChangeMobileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeMobileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ChangeMobileModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeMobileModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ChangeMobileModel#ChangeMobileModel(IRepositoryManager)}
   */
  public static ChangeMobileModel newChangeMobileModel(IRepositoryManager repositoryManager) {
    // Runs only the constructor; the caller must still run injectMembers, or the static setters,
    // before the model's mGson or mApplication are set.
    return new ChangeMobileModel(repositoryManager);
  }
}
