/*
 * Sets the two injected fields of a CreateMicroCourseFirstModel: injectMembers pulls Gson and
 * Application from its providers, while the static setters take ready values and are what the
 * model factory calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseFirstModel_MembersInjector implements MembersInjector<CreateMicroCourseFirstModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseFirstModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateMicroCourseFirstModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseFirstModel instance) {
    // Neither setter reads the other field, so the order of these two calls does not change the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the model's
   * package.
   */
  public static void injectMGson(CreateMicroCourseFirstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CreateMicroCourseFirstModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
