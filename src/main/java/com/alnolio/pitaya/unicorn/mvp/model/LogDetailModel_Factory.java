/*
 * Produces LogDetailModel instances. get() constructs the model with the repository manager from
 * its provider, then fills Gson and Application through LogDetailModel_MembersInjector. create
 * assembles the factory from three providers. newLogDetailModel builds a model and leaves those
 * fields empty.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogDetailModel_Factory implements Factory<LogDetailModel> {
  /**
   * Called on every get(), so whether models share a repository manager follows from this
   * provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogDetailModel get() {
    // The model must be built before its fields can be set, which fixes this order; each call
    // gives a new instance.
    LogDetailModel instance = new LogDetailModel(repositoryManagerProvider.get());
    LogDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Providers must arrive in the constructor's order: repository manager, then Gson, then
   * Application.
   */
  public static Factory<LogDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link LogDetailModel#LogDetailModel(IRepositoryManager)}. */
  public static LogDetailModel newLogDetailModel(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication null; they are set only if the caller injects them afterwards.
    return new LogDetailModel(repositoryManager);
  }
}
