/*
 * Writes Gson and Application into the fields of a QAAnswerDetailModel that already exists.
 * injectMembers reads one value from each provider per call. The static setters let the factory
 * inject values without building this injector.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAnswerDetailModel_MembersInjector implements MembersInjector<QAAnswerDetailModel> {
  /**
   * Read on every injectMembers call; repeated calls fetch a value again each time.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QAAnswerDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QAAnswerDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QAAnswerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QAAnswerDetailModel instance) {
    // The order of the two setters does not matter, since neither reads the field the other
    // writes.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the field directly, so it must remain non-private and visible from this package.
   */
  public static void injectMGson(QAAnswerDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QAAnswerDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
