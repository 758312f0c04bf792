/*
 * Sets the Gson and Application fields of an existing LiveCourseDetailFragmentModel. injectMembers
 * takes the values from the two providers, while the static injectors take values handed in, as
 * the factory does after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseDetailFragmentModel_MembersInjector implements MembersInjector<LiveCourseDetailFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveCourseDetailFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveCourseDetailFragmentModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveCourseDetailFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveCourseDetailFragmentModel instance) {
    // The providers are queried on each call, so a second injectMembers can assign different
    // objects if they hand out new instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveCourseDetailFragmentModel instance, Gson mGson) {
    // Writes the field directly, which requires mGson and mApplication to be accessible from this
    // class in the same package, so they cannot be private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiveCourseDetailFragmentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
