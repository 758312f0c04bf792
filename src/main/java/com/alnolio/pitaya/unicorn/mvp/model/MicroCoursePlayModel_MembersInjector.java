/*
 * Fills in the Gson and Application fields of an existing MicroCoursePlayModel. injectMembers
 * reads both providers and passes their values to the static setters, which
 * MicroCoursePlayModel_Factory calls directly after building the model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCoursePlayModel_MembersInjector implements MembersInjector<MicroCoursePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCoursePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MicroCoursePlayModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCoursePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MicroCoursePlayModel instance) {
    // Providers are read on every call, so whatever they return at that moment is what the model
    // keeps.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MicroCoursePlayModel instance, Gson mGson) {
    // Assigns the package-visible field as given, null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MicroCoursePlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
