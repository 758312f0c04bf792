/*
 * Builds MyAchievementModel instances for Dagger. get() calls the constructor with a repository
 * manager taken from its provider, then sets the Gson and Application fields using
 * MyAchievementModel_MembersInjector. create() stores the providers in a new factory, while
 * newMyAchievementModel constructs without injecting fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAchievementModel_Factory implements Factory<MyAchievementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAchievementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAchievementModel get() {
    // Nothing is reused between calls: each get() yields a distinct model and reads every provider
    // once.
    MyAchievementModel instance = new MyAchievementModel(repositoryManagerProvider.get());
    // Injection goes through the injector's static setters, so no MembersInjector instance is
    // created.
    MyAchievementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAchievementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MyAchievementModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAchievementModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MyAchievementModel#MyAchievementModel(IRepositoryManager)}
   */
  public static MyAchievementModel newMyAchievementModel(IRepositoryManager repositoryManager) {
    // A model made here has null mGson and mApplication until something injects them.
    return new MyAchievementModel(repositoryManager);
  }
}
