/*
 * Fills the two injectable fields of an already built MainCourseModel. injectMembers draws a Gson
 * and an Application from its providers and hands them to the static setters, which the factory
 * also calls directly after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCourseModel_MembersInjector implements MembersInjector<MainCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainCourseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainCourseModel instance) {
    // Gson is set before Application. Each provider is queried once per call, so injecting the
    // same instance twice overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainCourseModel instance, Gson mGson) {
    // Writes the package-visible field directly, which requires this class to share the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
