/*
 * Sets the two @Inject fields of LogStaticsTabModel, either from stored providers through
 * injectMembers or directly through the static helpers that the factory also calls. The fields
 * have package access, which is why these assignments compile from a class in the same package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogStaticsTabModel_MembersInjector
    implements MembersInjector<LogStaticsTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogStaticsTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogStaticsTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogStaticsTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson before Application.
   */
  @Override
  public void injectMembers(LogStaticsTabModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LogStaticsTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LogStaticsTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
