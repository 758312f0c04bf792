/*
 * Sets SingleCatalogPlayModel's mGson and mApplication fields. injectMembers pulls the values from
 * its stored providers, and the static helpers called by SingleCatalogPlayModel_Factory accept the
 * values directly.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleCatalogPlayModel_MembersInjector implements MembersInjector<SingleCatalogPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleCatalogPlayModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SingleCatalogPlayModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SingleCatalogPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call, Gson first and then Application.
   */
  @Override
  public void injectMembers(SingleCatalogPlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so the field has to stay non-private in SingleCatalogPlayModel.
   */
  public static void injectMGson(SingleCatalogPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SingleCatalogPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
