/*
 * Writes Gson and Application values into an existing StaticsDetailModel. injectMembers reads one
 * value from each provider and passes it to the static injectMGson and injectMApplication helpers.
 * StaticsDetailModel_Factory also calls those two helpers directly, without creating an injector
 * instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticsDetailModel_MembersInjector
    implements MembersInjector<StaticsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StaticsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StaticsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StaticsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StaticsDetailModel instance) {
    // Each provider is read once per injectMembers call, so what the model receives depends on
    // whether that provider returns a shared or a fresh object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StaticsDetailModel instance, Gson mGson) {
    // Direct field assignment works because mGson is package-private and this class is in the same
    // package as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StaticsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
