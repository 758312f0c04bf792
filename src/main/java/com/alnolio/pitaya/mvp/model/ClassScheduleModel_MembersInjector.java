/*
 * Dagger members injector that writes a Gson and an Application into an existing
 * ClassScheduleModel. ClassScheduleModel_Factory.get() reuses its static setters right after it
 * builds the model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassScheduleModel_MembersInjector implements MembersInjector<ClassScheduleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassScheduleModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassScheduleModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassScheduleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassScheduleModel instance) {
    // Reads both providers on every call, so injecting into the same model again replaces both
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassScheduleModel instance, Gson mGson) {
    // A plain field assignment, which depends on mGson staying reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassScheduleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
