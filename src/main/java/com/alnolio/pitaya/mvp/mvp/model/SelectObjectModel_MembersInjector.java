/*
 * Fills the two @Inject fields of an existing SelectObjectModel, mGson and mApplication, by
 * assigning them directly, which works because those fields are package-private in the same
 * package. injectMembers pulls one value from each provider. The static inject methods let
 * SelectObjectModel_Factory set the fields without creating an injector.
 */
package com.alnolio.pitaya.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectObjectModel_MembersInjector implements MembersInjector<SelectObjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectObjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectObjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectObjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectObjectModel instance) {
    // Gson is set before Application, but neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectObjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectObjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
