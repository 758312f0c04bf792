/*
 * Fills SelectCompanyModel's mGson and mApplication fields. injectMembers takes the values from
 * its two stored providers, and the static helpers used by SelectCompanyModel_Factory take them as
 * explicit values.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyModel_MembersInjector implements MembersInjector<SelectCompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCompanyModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectCompanyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each provider is queried once per call.
   */
  @Override
  public void injectMembers(SelectCompanyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible within this package.
   */
  public static void injectMGson(SelectCompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectCompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
