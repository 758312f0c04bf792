/*
 * Creates LogModel objects. get() constructs the model, which also builds its CRM helper and
 * service through field initializers. It then sets Gson and Application via
 * LogModel_MembersInjector. create bundles three providers into a factory, and newLogModel skips
 * field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogModel_Factory implements Factory<LogModel> {
  /**
   * Consulted on every get() call, so whether repository managers are shared depends on this
   * provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogModel get() {
    // Construction must come first because the setters act on an existing instance; each call
    // makes a new model with a new CRM helper.
    LogModel instance = new LogModel(repositoryManagerProvider.get());
    LogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are stored by position, so the order repository manager, Gson, Application
    // must be kept.
    return new LogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link LogModel#LogModel(IRepositoryManager)}. */
  public static LogModel newLogModel(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication are still null.
    return new LogModel(repositoryManager);
  }
}
