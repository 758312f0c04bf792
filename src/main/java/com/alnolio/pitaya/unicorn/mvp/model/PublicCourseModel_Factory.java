/*
 * Builds PublicCourseModel instances in two steps. The repository manager goes to the constructor,
 * then Gson and Application are written into fields through PublicCourseModel_MembersInjector's
 * static setters. get() repeats both steps on every call, while newPublicCourseModel stops after
 * the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicCourseModel_Factory implements Factory<PublicCourseModel> {
  /**
   * Feeds only the constructor; the other two providers serve the field injection that follows.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicCourseModel get() {
    // The instance must exist before the setters run, so construction comes first.
    PublicCourseModel instance = new PublicCourseModel(repositoryManagerProvider.get());
    PublicCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no value is produced until get().
   */
  public static Factory<PublicCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicCourseModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PublicCourseModel#PublicCourseModel(IRepositoryManager)}
   */
  public static PublicCourseModel newPublicCourseModel(IRepositoryManager repositoryManager) {
    // Fields that would normally be injected remain unset on the object returned here.
    return new PublicCourseModel(repositoryManager);
  }
}
