/*
 * Dagger members injector that writes a Gson and an Application into the fields of an existing
 * AllOrderModel. AllOrderModel_Factory.get() calls its static setters right after it constructs
 * the model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderModel_MembersInjector implements MembersInjector<AllOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllOrderModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllOrderModel instance) {
    // Each call asks both providers again, so injecting the same instance twice replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllOrderModel instance, Gson mGson) {
    // Writes the field directly, which compiles only while mGson stays visible to this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
