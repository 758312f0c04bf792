/*
 * Sets WaitTaskModel's package-private injected fields from providers. injectMembers fills an
 * existing instance, while the static injectMGson and injectMApplication let the factory set each
 * field directly without creating an injector.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitTaskModel_MembersInjector implements MembersInjector<WaitTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitTaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitTaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WaitTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitTaskModel instance) {
    // Each call asks the providers for values again, so whether the same Gson and Application
    // objects are reused depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works only because this class shares a package with WaitTaskModel,
   * whose injected fields are not private.
   */
  public static void injectMGson(WaitTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaitTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
