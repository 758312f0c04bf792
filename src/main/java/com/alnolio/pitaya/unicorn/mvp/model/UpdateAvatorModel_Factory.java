/*
 * Builds UpdateAvatorModel objects. get() constructs the model from the repository manager, then
 * sets Gson and Application through the static setters of UpdateAvatorModel_MembersInjector,
 * reading all three providers anew each time. create only stores the providers.
 * newUpdateAvatorModel calls the constructor alone, so a model made through it has both fields
 * null until something else assigns them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAvatorModel_Factory implements Factory<UpdateAvatorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateAvatorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateAvatorModel get() {
    UpdateAvatorModel instance = new UpdateAvatorModel(repositoryManagerProvider.get());
    // Because the fields are set here, after the constructor, they hold their values from the end
    // of get() until UpdateAvatorModel.onDestroy clears them.
    UpdateAvatorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateAvatorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UpdateAvatorModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateAvatorModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UpdateAvatorModel#UpdateAvatorModel(IRepositoryManager)}
   */
  public static UpdateAvatorModel newUpdateAvatorModel(IRepositoryManager repositoryManager) {
    return new UpdateAvatorModel(repositoryManager);
  }
}
