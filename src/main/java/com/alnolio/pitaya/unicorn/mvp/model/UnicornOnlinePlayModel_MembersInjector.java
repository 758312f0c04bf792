/*
 * Stores Gson and Application into an UnicornOnlinePlayModel that was constructed elsewhere.
 * create captures the two providers. Each injectMembers call fetches one value from each provider
 * and passes it to the static setter for the matching field, Gson first.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlinePlayModel_MembersInjector implements MembersInjector<UnicornOnlinePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlinePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornOnlinePlayModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornOnlinePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnicornOnlinePlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Public and static so UnicornOnlinePlayModel_Factory.get() can reuse it without an injector; it
   * assigns whatever it is given, including null.
   */
  public static void injectMGson(UnicornOnlinePlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnicornOnlinePlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
