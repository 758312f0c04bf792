/*
 * Fills DraftCourseModel's Gson and Application fields on an existing instance. injectMembers
 * takes one value from each provider and passes it to the static setters. DraftCourseModel_Factory
 * calls the same setters directly after construction, so both paths set the fields the same way.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftCourseModel_MembersInjector implements MembersInjector<DraftCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DraftCourseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DraftCourseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so mGson in DraftCourseModel must be at least package-visible.
   */
  public static void injectMGson(DraftCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DraftCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
