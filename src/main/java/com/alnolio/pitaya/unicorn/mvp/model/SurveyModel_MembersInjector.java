/*
 * Sets the Gson and Application fields of a SurveyModel. create stores the two providers.
 * injectMembers then draws a value from each provider on every call and writes it through the
 * static setter for that field.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyModel_MembersInjector implements MembersInjector<SurveyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SurveyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SurveyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * SurveyModel_Factory.get() calls this static setter directly, so changing its signature affects
   * both classes.
   */
  public static void injectMGson(SurveyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SurveyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
