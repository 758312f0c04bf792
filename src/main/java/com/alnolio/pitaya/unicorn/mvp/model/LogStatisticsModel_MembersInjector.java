/*
 * Fills the package-access @Inject fields mGson and mApplication on LogStatisticsModel. It does so
 * either all at once from its providers in injectMembers, or one at a time through the static
 * setters that LogStatisticsModel_Factory uses after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogStatisticsModel_MembersInjector
    implements MembersInjector<LogStatisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogStatisticsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogStatisticsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogStatisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on both providers on every invocation, so what it assigns depends on what those
   * providers hand back.
   */
  @Override
  public void injectMembers(LogStatisticsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LogStatisticsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LogStatisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
