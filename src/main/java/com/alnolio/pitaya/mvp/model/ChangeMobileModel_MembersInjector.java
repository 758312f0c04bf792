/*
 * Dagger members injector that sets the Gson and Application fields on a ChangeMobileModel that
 * already exists. Its static setters are also called by ChangeMobileModel_Factory.get() right
 * after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileModel_MembersInjector implements MembersInjector<ChangeMobileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeMobileModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeMobileModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeMobileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeMobileModel instance) {
    // Both providers are asked again on each call, so a second injection into the same model
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangeMobileModel instance, Gson mGson) {
    // Assigns the field directly, which works only while mGson is visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeMobileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
