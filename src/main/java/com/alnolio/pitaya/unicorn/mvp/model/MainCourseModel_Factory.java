/*
 * Builds MainCourseModel for Dagger in two steps. get() constructs it with a repository manager
 * from its provider, then sets the Gson and Application fields through the members injector's
 * static setters. Each of the three providers is asked once per get(). The static
 * newMainCourseModel path skips field injection entirely.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCourseModel_Factory implements Factory<MainCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainCourseModel get() {
    // Fields are set only after the constructor returns, so the constructor cannot rely on mGson
    // or mApplication; they are still null there.
    MainCourseModel instance = new MainCourseModel(repositoryManagerProvider.get());
    MainCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MainCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainCourseModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MainCourseModel#MainCourseModel(IRepositoryManager)}
   */
  public static MainCourseModel newMainCourseModel(IRepositoryManager repositoryManager) {
    // Objects built here keep null mGson and mApplication unless a caller injects them separately.
    return new MainCourseModel(repositoryManager);
  }
}
