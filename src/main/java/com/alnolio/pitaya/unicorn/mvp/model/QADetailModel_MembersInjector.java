/*
 * Sets Gson and Application on an existing QADetailModel. injectMembers takes one value from each
 * provider and passes it to the matching static setter. QADetailModel_Factory uses those setters
 * directly after constructing the model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailModel_MembersInjector implements MembersInjector<QADetailModel> {
  /**
   * Asked for a value each time injectMembers runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QADetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QADetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QADetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QADetailModel instance) {
    // The two assignments are independent, so their order is not significant.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write with no null check; a null supplied here is stored as is.
   */
  public static void injectMGson(QADetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QADetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
