/*
 * Fills the injected fields of an existing GameCourseModel. injectMembers pulls a value from each
 * provider and passes it to the static setters. GameCourseModel_Factory also calls those setters
 * directly, right after it constructs the model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCourseModel_MembersInjector implements MembersInjector<GameCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GameCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GameCourseModel instance) {
    // Each call invokes get() on both providers, setting Gson first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GameCourseModel instance, Gson mGson) {
    // Writes the field directly, which works because this class shares GameCourseModel's package
    // and the field is package-private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      GameCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
