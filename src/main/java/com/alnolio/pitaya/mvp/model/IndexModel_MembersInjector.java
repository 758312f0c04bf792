/*
 * Sets the package-private Gson and Application fields of an IndexModel. injectMembers pulls both
 * values from the stored providers, while the static helpers assign values they are given, as
 * IndexModel_Factory does.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexModel_MembersInjector implements MembersInjector<IndexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IndexModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IndexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IndexModel instance) {
    // Each call asks the providers again, so whether two models share one Gson depends on how the
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IndexModel instance, Gson mGson) {
    // This is a direct field write, possible only because the class shares IndexModel's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IndexModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
