/*
 * Completes a constructed MicroCourseModel by filling its Gson and Application fields.
 * injectMembers fetches one value from each provider and delegates to the static setters, which
 * the factory also uses after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseModel_MembersInjector implements MembersInjector<MicroCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MicroCourseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MicroCourseModel instance) {
    // Gson is set first, then Application. If the Application provider throws, the Gson field has
    // already been set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MicroCourseModel instance, Gson mGson) {
    // Overwrites any earlier value without checking it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MicroCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
