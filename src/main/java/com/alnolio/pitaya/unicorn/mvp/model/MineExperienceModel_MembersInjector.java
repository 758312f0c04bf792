/*
 * Injects Gson and Application into a MineExperienceModel after construction. injectMembers
 * obtains one of each from its providers and hands them to the static setters.
 * MineExperienceModel_Factory calls those setters right after building the model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExperienceModel_MembersInjector implements MembersInjector<MineExperienceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineExperienceModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineExperienceModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineExperienceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineExperienceModel instance) {
    // Both providers are asked each time, so a second injection replaces both fields with fresh
    // provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineExperienceModel instance, Gson mGson) {
    // Writes the field directly, with no check on the value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineExperienceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
