/*
 * Builds TurnMsgModel instances for Dagger from three stored providers: repository manager, Gson
 * and Application. Each get() reads every provider and passes the values to the TurnMsgModel
 * constructor in that order. create is a static shortcut that returns a new factory over the same
 * providers, typed as the Factory interface.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnMsgModel_Factory implements Factory<TurnMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TurnMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TurnMsgModel get() {
    return new TurnMsgModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static Factory<TurnMsgModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TurnMsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
