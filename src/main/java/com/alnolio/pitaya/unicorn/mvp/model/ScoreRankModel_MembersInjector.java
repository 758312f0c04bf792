/*
 * Assigns ScoreRankModel's injected Gson and Application fields. injectMembers takes the values
 * from the stored providers, and the static helpers that ScoreRankModel_Factory calls take them as
 * explicit values.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRankModel_MembersInjector implements MembersInjector<ScoreRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreRankModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScoreRankModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call, Gson first and then Application, so the instance
   * receives whatever each provider returns at that moment.
   */
  @Override
  public void injectMembers(ScoreRankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must not become private in ScoreRankModel.
   */
  public static void injectMGson(ScoreRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScoreRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
