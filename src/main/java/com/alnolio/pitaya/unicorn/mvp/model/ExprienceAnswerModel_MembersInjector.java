/*
 * Sets the Gson and Application fields of an existing ExprienceAnswerModel. injectMembers takes
 * one value from each provider per call and passes them to the static injectMGson and
 * injectMApplication. ExprienceAnswerModel_Factory also calls those setters right after
 * construction. Both setters write the field as given, with no null check.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExprienceAnswerModel_MembersInjector implements MembersInjector<ExprienceAnswerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExprienceAnswerModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExprienceAnswerModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExprienceAnswerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExprienceAnswerModel instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExprienceAnswerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExprienceAnswerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
