/*
 * Sets the Application and Gson fields of an existing VideoPlayModel. injectMembers takes one
 * value from each stored provider and passes it to the static setters, which assign the model's
 * fields directly. VideoPlayModel_Factory calls the same static setters right after it constructs
 * a model, and create() only wraps the two providers.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayModel_MembersInjector implements MembersInjector<VideoPlayModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public VideoPlayModel_MembersInjector(
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<VideoPlayModel> create(
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new VideoPlayModel_MembersInjector(mApplicationProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(VideoPlayModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package.
   */
  public static void injectMApplication(VideoPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(VideoPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
