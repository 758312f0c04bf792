/*
 * Fills ClassDetailModel's package-visible Gson and Application fields. injectMembers fetches one
 * value from each provider and delegates to the static setters, which ClassDetailModel_Factory
 * also calls directly.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailModel_MembersInjector implements MembersInjector<ClassDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassDetailModel instance, Gson mGson) {
    // This direct field write works only because the field is package-private and this class
    // shares its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
