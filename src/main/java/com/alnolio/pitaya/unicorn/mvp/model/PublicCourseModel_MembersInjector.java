/*
 * Sets Gson and Application on an existing PublicCourseModel. injectMembers fetches both values
 * from the stored providers, while the static setters accept values directly. Those setters are
 * the same ones PublicCourseModel_Factory calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicCourseModel_MembersInjector implements MembersInjector<PublicCourseModel> {
  /**
   * Queried once per injectMembers call, so repeated injection fetches a value again each time.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublicCourseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublicCourseModel instance) {
    // The two setters are independent of each other, so neither line depends on the other having
    // run.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write; whatever the provider yields, null included, is stored without a
   * check.
   */
  public static void injectMGson(PublicCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublicCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
