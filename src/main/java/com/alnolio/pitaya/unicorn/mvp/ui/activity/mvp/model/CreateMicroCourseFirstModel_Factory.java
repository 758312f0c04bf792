/*
 * Builds a CreateMicroCourseFirstModel in two steps: constructor injection with the repository
 * manager, then field injection of Gson and Application through the model's members injector's
 * static setters. Each get builds a new model and asks all three providers; reuse comes from the
 * DoubleCheck wrapper the component adds.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMicroCourseFirstModel_Factory implements Factory<CreateMicroCourseFirstModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseFirstModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateMicroCourseFirstModel get() {
    // The constructor has to run before the field setters, which write into this instance;
    // returning earlier would leave mGson and mApplication null.
    CreateMicroCourseFirstModel instance = new CreateMicroCourseFirstModel(
        repositoryManagerProvider.get());
    CreateMicroCourseFirstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateMicroCourseFirstModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreateMicroCourseFirstModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them, so nothing is resolved until get.
    return new CreateMicroCourseFirstModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link CreateMicroCourseFirstModel#CreateMicroCourseFirstModel(IRepositoryManager)}
   */
  public static CreateMicroCourseFirstModel newCreateMicroCourseFirstModel(
      IRepositoryManager repositoryManager) {
    // Runs only the constructor; mGson and mApplication stay null unless set afterwards.
    return new CreateMicroCourseFirstModel(repositoryManager);
  }
}
