/*
 * Fills the Gson and Application fields of a PlatformCourseCommentModel that already exists.
 * injectMembers reads one value from each provider and hands it to the matching static setter. The
 * factory for this model reuses those setters directly instead of creating an injector.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCourseCommentModel_MembersInjector implements MembersInjector<PlatformCourseCommentModel> {
  /**
   * Read on every injectMembers call; whether the same Gson is returned each time depends on the
   * provider.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCourseCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformCourseCommentModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCourseCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformCourseCommentModel instance) {
    // The two assignments do not depend on each other, so their order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes straight into the field, which therefore has to stay visible from this package and
   * non-private.
   */
  public static void injectMGson(PlatformCourseCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PlatformCourseCommentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
