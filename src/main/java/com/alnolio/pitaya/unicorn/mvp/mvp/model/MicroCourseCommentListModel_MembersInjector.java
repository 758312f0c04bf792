/*
 * Sets MicroCourseCommentListModel's mGson and mApplication fields on an existing instance.
 * injectMembers fetches a value from each provider and hands it to the matching static setter. The
 * factory calls those same setters directly after construction. The setters assign the fields
 * directly, so those fields must stay accessible from this package.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseCommentListModel_MembersInjector implements MembersInjector<MicroCourseCommentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCourseCommentListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MicroCourseCommentListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCourseCommentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MicroCourseCommentListModel instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MicroCourseCommentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MicroCourseCommentListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
