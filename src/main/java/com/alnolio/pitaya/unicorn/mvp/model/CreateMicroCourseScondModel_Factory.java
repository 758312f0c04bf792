/*
 * Builds CreateMicroCourseScondModel instances: get() passes an IRepositoryManager from its
 * provider to the constructor, then sets the Gson and Application fields through
 * CreateMicroCourseScondModel_MembersInjector's static setters. Every get() call asks all three
 * providers and returns a new model, with no caching. create wraps the providers in a factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMicroCourseScondModel_Factory implements Factory<CreateMicroCourseScondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseScondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateMicroCourseScondModel get() {
    CreateMicroCourseScondModel instance = new CreateMicroCourseScondModel(
        repositoryManagerProvider.get());
    // Runs after the constructor, so mGson and mApplication are still unset while the constructor
    // executes. Gson is set before Application.
    CreateMicroCourseScondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateMicroCourseScondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreateMicroCourseScondModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseScondModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link CreateMicroCourseScondModel#CreateMicroCourseScondModel(IRepositoryManager)}
   */
  public static CreateMicroCourseScondModel newCreateMicroCourseScondModel(
      IRepositoryManager repositoryManager) {
    // Skips field injection, so a model built here has no Gson or Application until the caller
    // sets them. Its onDestroy then clears fields that were never filled.
    return new CreateMicroCourseScondModel(repositoryManager);
  }
}
