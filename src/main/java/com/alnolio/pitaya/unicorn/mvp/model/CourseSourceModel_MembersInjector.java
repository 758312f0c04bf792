/*
 * Sets the Gson and Application fields of an existing CourseSourceModel. injectMembers takes one
 * value from each provider per call and passes them to the static injectMGson and
 * injectMApplication. CourseSourceModel_Factory also calls those setters right after construction.
 * Both setters write the field as given, null included.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSourceModel_MembersInjector implements MembersInjector<CourseSourceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseSourceModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseSourceModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseSourceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseSourceModel instance) {
    // Gson is set first, then Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseSourceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseSourceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
