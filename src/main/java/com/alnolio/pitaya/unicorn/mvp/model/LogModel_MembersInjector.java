/*
 * Injects the Gson and Application fields into an existing LogModel. injectMembers takes a value
 * from each provider and passes it to the static setters, which LogModel_Factory also calls after
 * construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogModel_MembersInjector implements MembersInjector<LogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LogModel instance) {
    // Both providers are queried on each call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LogModel instance, Gson mGson) {
    // Assigns the package-private field directly, which this same-package class is allowed to do.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
