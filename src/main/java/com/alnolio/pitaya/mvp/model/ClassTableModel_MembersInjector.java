/*
 * Dagger members injector that fills the Gson and Application fields of a ClassTableModel after it
 * has been constructed. ClassTableModel_Factory.get() calls the same static setters right after
 * construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTableModel_MembersInjector implements MembersInjector<ClassTableModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassTableModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassTableModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassTableModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassTableModel instance) {
    // Each call pulls new values from both providers, so a repeated injection overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassTableModel instance, Gson mGson) {
    // Writes the field directly, which requires mGson to stay visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassTableModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
