/*
 * Builds CourseSourceModel instances: get() passes an IRepositoryManager from its provider to the
 * constructor, then sets the Gson and Application fields through
 * CourseSourceModel_MembersInjector's static setters before returning. Every get() call asks all
 * three providers and returns a new model. create wraps the three providers in a factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSourceModel_Factory implements Factory<CourseSourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseSourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseSourceModel get() {
    CourseSourceModel instance = new CourseSourceModel(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor cannot rely on this factory having set
    // mGson or mApplication.
    CourseSourceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseSourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CourseSourceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseSourceModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link CourseSourceModel#CourseSourceModel(IRepositoryManager)}
   */
  public static CourseSourceModel newCourseSourceModel(IRepositoryManager repositoryManager) {
    // Builds the model without field injection, so Gson and Application stay unset until the
    // caller injects them.
    return new CourseSourceModel(repositoryManager);
  }
}
