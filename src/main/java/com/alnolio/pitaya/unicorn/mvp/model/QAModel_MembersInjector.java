/*
 * Writes Gson and Application into the fields of an existing QAModel. injectMembers fetches both
 * values from the providers on each call. The static setters are what QAModel_Factory calls right
 * after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAModel_MembersInjector implements MembersInjector<QAModel> {
  /**
   * Asked for a Gson each time injectMembers runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QAModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QAModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QAModel instance) {
    // Neither setter reads the other field, so the order of these two lines is free.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment, so the field must stay reachable from this package.
   */
  public static void injectMGson(QAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
