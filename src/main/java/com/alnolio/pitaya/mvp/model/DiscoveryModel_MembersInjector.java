/*
 * Fills the two field-injected dependencies of an already constructed DiscoveryModel.
 * injectMembers uses the stored providers to set both fields. The static setters set one field
 * each from a value the caller passes, which is how DiscoveryModel_Factory uses them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryModel_MembersInjector implements MembersInjector<DiscoveryModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DiscoveryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DiscoveryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DiscoveryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DiscoveryModel instance) {
    // Both providers are asked at this moment, so calling injectMembers again assigns whatever
    // they return then, overwriting earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which only compiles because that field is package-private and this
   * class shares its package.
   */
  public static void injectMGson(DiscoveryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DiscoveryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
