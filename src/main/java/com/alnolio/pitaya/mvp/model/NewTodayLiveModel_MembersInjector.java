/*
 * Assigns NewTodayLiveModel's two injected fields in one of two ways. injectMembers pulls values
 * from the stored providers, while the static setters take values directly and are the route
 * NewTodayLiveModel_Factory uses.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTodayLiveModel_MembersInjector
    implements MembersInjector<NewTodayLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTodayLiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTodayLiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTodayLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call, Gson first and then Application.
   */
  @Override
  public void injectMembers(NewTodayLiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class has to stay in the model's
   * package. Passing null simply stores null.
   */
  public static void injectMGson(NewTodayLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTodayLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
