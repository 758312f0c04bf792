/*
 * Fills BusinessCollegeModel's package-private mGson and mApplication fields after construction.
 * injectMembers draws one value from each provider and hands it to the static setters, which the
 * factory also calls directly.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCollegeModel_MembersInjector implements MembersInjector<BusinessCollegeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessCollegeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessCollegeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessCollegeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call invokes both providers' get() once, Gson first and then Application, and overwrites
   * whatever the fields held.
   */
  @Override
  public void injectMembers(BusinessCollegeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has package access and this class
   * shares the model's package.
   */
  public static void injectMGson(BusinessCollegeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessCollegeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
