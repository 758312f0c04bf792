/*
 * Assigns the Gson and Application fields of a StudyHomeModel that already exists, taking each
 * value from its own Provider. injectMembers reads both providers in turn and passes the results
 * to two static setters, which other code may also call directly when it already holds the values.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyHomeModel_MembersInjector implements MembersInjector<StudyHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyHomeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers afresh rather than reusing earlier values, and sets Gson before
   * Application.
   */
  @Override
  public void injectMembers(StudyHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
