/*
 * Writes Gson and Application into the fields of an existing PlatformCommentModel. The instance
 * method pulls from the stored providers, and the static setters take ready values.
 * PlatformCommentModel_Factory calls those setters right after constructing the model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentModel_MembersInjector implements MembersInjector<PlatformCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformCommentModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformCommentModel instance) {
    // One get() per provider per call, so injecting twice fetches the values twice and overwrites
    // the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null from the provider is stored as
   * is.
   */
  public static void injectMGson(PlatformCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlatformCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
