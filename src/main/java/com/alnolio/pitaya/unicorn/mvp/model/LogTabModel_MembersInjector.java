/*
 * Assigns the package-access @Inject fields of LogTabModel, mGson and mApplication. It does so
 * either from the stored providers in injectMembers or through the static setters that
 * LogTabModel_Factory calls right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogTabModel_MembersInjector implements MembersInjector<LogTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on both providers on every invocation and overwrites any values the fields already
   * hold.
   */
  @Override
  public void injectMembers(LogTabModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LogTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LogTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
