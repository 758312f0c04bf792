/*
 * Dagger factory for AddLogRuleModel. get() builds the model through its constructor with the
 * repository manager and then sets the Gson and Application fields through
 * AddLogRuleModel_MembersInjector, reading each provider at that moment. create() bundles the
 * providers, and newAddLogRuleModel() runs the constructor alone.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLogRuleModel_Factory implements Factory<AddLogRuleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddLogRuleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddLogRuleModel get() {
    // Construction comes first because the field setters need the instance; nothing is cached, so
    // every get() returns a fresh model.
    AddLogRuleModel instance = new AddLogRuleModel(repositoryManagerProvider.get());
    AddLogRuleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddLogRuleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AddLogRuleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddLogRuleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's mGson and mApplication are null.
   */
  public static AddLogRuleModel newAddLogRuleModel(IRepositoryManager repositoryManager) {
    return new AddLogRuleModel(repositoryManager);
  }
}
