/*
 * Sets the Gson and Application fields on an existing ThirdTypeModel from their providers.
 * injectMembers resolves both providers and assigns the results. The static inject methods assign
 * a given value, and ThirdTypeModel_Factory calls them right after constructing the model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdTypeModel_MembersInjector implements MembersInjector<ThirdTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThirdTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThirdTypeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThirdTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ThirdTypeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ThirdTypeModel instance, Gson mGson) {
    // Assigns the field directly, so the field must be reachable from this package. A null
    // argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ThirdTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
