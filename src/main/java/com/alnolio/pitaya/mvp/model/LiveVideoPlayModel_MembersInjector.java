/*
 * Assigns Gson and Application to an existing LiveVideoPlayModel, either from the two providers
 * through injectMembers or from supplied values through the static injectors that the factory
 * calls.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVideoPlayModel_MembersInjector implements MembersInjector<LiveVideoPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoPlayModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVideoPlayModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideoPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVideoPlayModel instance) {
    // Both providers are asked afresh on each call, and Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveVideoPlayModel instance, Gson mGson) {
    // The assignment reaches the field directly, so mGson and mApplication must be visible from
    // this package, not private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveVideoPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
