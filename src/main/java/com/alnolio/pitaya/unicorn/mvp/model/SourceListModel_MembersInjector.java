/*
 * Assigns SourceListModel's mGson and mApplication. injectMembers takes the values from the stored
 * providers, and the static helpers that SourceListModel_Factory uses take explicit values.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceListModel_MembersInjector implements MembersInjector<SourceListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SourceListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call, Gson before Application.
   */
  @Override
  public void injectMembers(SourceListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must remain accessible from this package.
   */
  public static void injectMGson(SourceListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SourceListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
