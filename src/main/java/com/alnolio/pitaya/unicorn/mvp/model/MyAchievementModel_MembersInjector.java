/*
 * Sets the Gson and Application fields on a MyAchievementModel that already exists. injectMembers
 * pulls both values from its providers and calls the static setters. MyAchievementModel_Factory
 * invokes those setters directly after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementModel_MembersInjector implements MembersInjector<MyAchievementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAchievementModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAchievementModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAchievementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAchievementModel instance) {
    // If the Gson provider throws, Application is not injected. Otherwise both fields are replaced
    // on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyAchievementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAchievementModel instance, Application mApplication) {
    // Assignment only; passing null clears the field.
    instance.mApplication = mApplication;
  }
}
