/*
 * Fills AddHomeWorkModel's injected fields directly: injectMembers() reads the Gson and
 * Application providers once each and hands the results to the static setters, which the factory
 * also calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHomeWorkModel_MembersInjector implements MembersInjector<AddHomeWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddHomeWorkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddHomeWorkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddHomeWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddHomeWorkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; it overwrites any earlier value and can reach the
   * field only because both classes share a package.
   */
  public static void injectMGson(AddHomeWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddHomeWorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
