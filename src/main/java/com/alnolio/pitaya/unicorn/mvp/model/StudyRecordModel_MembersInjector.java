/*
 * Injects Gson and Application into a StudyRecordModel that has already been constructed. An
 * injector built by create keeps the two providers. On each injectMembers call it fetches one
 * value from each provider and stores it through the matching static setter, Gson first.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordModel_MembersInjector implements MembersInjector<StudyRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyRecordModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that StudyRecordModel_Factory.get() can set the field right after construction
   * without building an injector of its own.
   */
  public static void injectMGson(StudyRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
