/*
 * Fills the Gson and Application fields of an already constructed PlatformCatalogModel.
 * injectMembers reads each provider once and hands the values to the static setters, which
 * PlatformCatalogModel_Factory also calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCatalogModel_MembersInjector implements MembersInjector<PlatformCatalogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCatalogModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformCatalogModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCatalogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformCatalogModel instance) {
    // Reinjecting the same instance overwrites both fields with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlatformCatalogModel instance, Gson mGson) {
    // Direct write to the package-visible field, with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlatformCatalogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
