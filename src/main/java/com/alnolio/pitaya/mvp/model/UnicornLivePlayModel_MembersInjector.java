/*
 * Fills the Gson and Application fields of an already built UnicornLivePlayModel. injectMembers
 * resolves both providers and assigns the results. The two static methods assign given values, and
 * UnicornLivePlayModel_Factory uses them right after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornLivePlayModel_MembersInjector implements MembersInjector<UnicornLivePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornLivePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornLivePlayModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornLivePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnicornLivePlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnicornLivePlayModel instance, Gson mGson) {
    // A direct field write, so the field must be visible within this package. A null value is
    // stored without complaint.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnicornLivePlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
