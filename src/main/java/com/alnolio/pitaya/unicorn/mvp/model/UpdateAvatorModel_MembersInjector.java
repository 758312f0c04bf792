/*
 * Injects Gson and Application into an UpdateAvatorModel. The injector keeps the two providers
 * given to create. injectMembers reads each provider once per call and stores the values through
 * the static setters. UpdateAvatorModel.onDestroy later sets both fields back to null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAvatorModel_MembersInjector implements MembersInjector<UpdateAvatorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateAvatorModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateAvatorModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateAvatorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateAvatorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Also called directly by UpdateAvatorModel_Factory.get(); no null check is made on the value.
   */
  public static void injectMGson(UpdateAvatorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateAvatorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
