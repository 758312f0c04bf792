/*
 * Sets the Application and Gson fields of an existing UserModel. injectMembers takes one value
 * from each stored provider and passes it to the static setters, which write straight into the
 * model's fields. UserModel_Factory calls the same static setters right after it constructs a
 * model, and create() only wraps the two providers.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public UserModel_MembersInjector(
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UserModel> create(
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new UserModel_MembersInjector(mApplicationProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(UserModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package.
   */
  public static void injectMApplication(UserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(UserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
