/*
 * Fills the Gson and Application fields of a RecordCourseCommentModel that already exists.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. The factory for this model calls those setters directly instead of creating this
 * injector.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCourseCommentModel_MembersInjector implements MembersInjector<RecordCourseCommentModel> {
  /**
   * Queried on every injectMembers call; the provider decides whether the same Gson comes back.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCourseCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordCourseCommentModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordCourseCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordCourseCommentModel instance) {
    // The two setters do not depend on each other, so their order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write with no null check; whatever the provider returns is stored.
   */
  public static void injectMGson(RecordCourseCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RecordCourseCommentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
