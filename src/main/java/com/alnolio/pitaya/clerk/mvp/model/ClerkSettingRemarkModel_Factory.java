/*
 * Builds ClerkSettingRemarkModel instances for Dagger. The constructor stores three providers.
 * Each get() takes one value from each provider and passes them to the model constructor in the
 * order repository manager, Gson, Application. create is a static shortcut that returns the same
 * factory typed as the Factory interface.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkSettingRemarkModel_Factory implements Factory<ClerkSettingRemarkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClerkSettingRemarkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClerkSettingRemarkModel get() {
    return new ClerkSettingRemarkModel(
        repositoryManagerProvider.get(),
        mGsonProvider.get(),
        mApplicationProvider.get());
  }

  public static Factory<ClerkSettingRemarkModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClerkSettingRemarkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
