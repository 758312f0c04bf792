/*
 * Fills the two field-injected dependencies of an existing GameMapModel. injectMembers draws
 * values from the stored providers, and the static setters take the values directly, which is how
 * GameMapModel_Factory calls them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameMapModel_MembersInjector implements MembersInjector<GameMapModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public GameMapModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameMapModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GameMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GameMapModel instance) {
    // Each call asks both providers anew, so a second injection overwrites the fields with their
    // current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, which compiles only because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMGson(GameMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GameMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
