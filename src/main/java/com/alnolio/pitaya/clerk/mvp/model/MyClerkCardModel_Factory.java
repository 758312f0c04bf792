/*
 * Builds MyClerkCardModel instances for Dagger from three stored providers: repository manager,
 * Gson and Application. Each get() reads all three providers and passes their values to the model
 * constructor in that order. create is a static shortcut that wraps the same three providers in a
 * new factory and returns it as the Factory interface.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClerkCardModel_Factory implements Factory<MyClerkCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyClerkCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyClerkCardModel get() {
    return new MyClerkCardModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static Factory<MyClerkCardModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyClerkCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
