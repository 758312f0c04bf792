/*
 * Fills the mGson and mApplication fields of an already built PublishedMicroCourseModel from two
 * Dagger providers. injectMembers takes one value from each provider and hands it to the matching
 * static setter, which writes the field directly, so both fields must stay visible to this
 * package.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishedMicroCourseModel_MembersInjector implements MembersInjector<PublishedMicroCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishedMicroCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishedMicroCourseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishedMicroCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishedMicroCourseModel instance) {
    // Gson is set before Application, and each call asks the providers again, so a provider that
    // is not scoped yields new objects for each injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublishedMicroCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PublishedMicroCourseModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
