/*
 * Sets the Gson and Application fields of an ExModel instance from two Providers. injectMembers
 * pulls a fresh value from each provider, while the static setters assign a given value directly
 * and are also used by ExModel_Factory.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExModel_MembersInjector implements MembersInjector<ExModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExModel instance, Gson mGson) {
    // Writes the package-private field directly, which works only because this class shares
    // ExModel's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExModel instance, Application mApplication) {
    // Same direct field write as above, for the Application reference.
    instance.mApplication = mApplication;
  }
}
