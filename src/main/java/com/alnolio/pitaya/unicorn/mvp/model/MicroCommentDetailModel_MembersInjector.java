/*
 * Sets the Gson and Application fields of a MicroCommentDetailModel after it has been constructed.
 * injectMembers pulls each value from its provider and routes it through the two static setters,
 * which the factory calls as well.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCommentDetailModel_MembersInjector implements MembersInjector<MicroCommentDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCommentDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MicroCommentDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCommentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MicroCommentDetailModel instance) {
    // Each call reads both providers again, so repeated injection replaces the earlier values
    // rather than keeping them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MicroCommentDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MicroCommentDetailModel instance,
      Application mApplication) {
    // Direct field write, which requires this class to share the model's package.
    instance.mApplication = mApplication;
  }
}
