/*
 * Sets the Gson and Application fields of an existing DurationRankModel, the fields that model
 * clears in onDestroy. injectMembers takes one value from each provider per call and passes them
 * to the static injectMGson and injectMApplication. DurationRankModel_Factory also calls those
 * setters after construction. Both setters store the value as given, null included.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DurationRankModel_MembersInjector implements MembersInjector<DurationRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DurationRankModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DurationRankModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DurationRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DurationRankModel instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DurationRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DurationRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
