/*
 * Sets the Gson and Application fields of an AddQAModel that already exists. injectMembers takes
 * one value from each provider per call and passes them to the static injectMGson and
 * injectMApplication. AddQAModel_Factory also calls those setters directly after construction.
 * Both setters store the value as given, with no null check.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQAModel_MembersInjector implements MembersInjector<AddQAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddQAModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddQAModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddQAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddQAModel instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddQAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddQAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
