/*
 * Sets the Gson and Application fields on a PlatformCommentDetailModel that has already been
 * constructed. injectMembers takes one value from each stored provider and passes it to a static
 * setter. Those setters can also be called on their own, without going through this injector.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentDetailModel_MembersInjector implements MembersInjector<PlatformCommentDetailModel> {
  /**
   * The provider is queried on every injectMembers call, and it alone decides whether the same
   * Gson comes back each time.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformCommentDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformCommentDetailModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so swapping the
    // two lines changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, so mGson in the model must stay non-private and reachable from
   * this package.
   */
  public static void injectMGson(PlatformCommentDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PlatformCommentDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
