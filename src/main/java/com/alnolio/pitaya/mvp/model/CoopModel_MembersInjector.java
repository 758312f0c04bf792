/*
 * Sets CoopModel's Gson and Application fields on a model that already exists. injectMembers pulls
 * a fresh value from each provider and hands it to the static setters, which CoopModel_Factory
 * also calls directly after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoopModel_MembersInjector implements MembersInjector<CoopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoopModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoopModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CoopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible within this package; making it private
   * in CoopModel would stop this setter from compiling.
   */
  public static void injectMGson(CoopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CoopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
