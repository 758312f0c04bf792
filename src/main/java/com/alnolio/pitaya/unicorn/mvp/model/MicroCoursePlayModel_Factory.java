/*
 * Supplies MicroCoursePlayModel instances to Dagger in two phases. First the constructor receives
 * a repository manager from its provider; then MicroCoursePlayModel_MembersInjector sets the Gson
 * and Application fields. Every get() queries all three providers once. newMicroCoursePlayModel
 * bypasses the field step and only calls the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCoursePlayModel_Factory implements Factory<MicroCoursePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCoursePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MicroCoursePlayModel get() {
    // If the repository-manager provider throws, no model is built and neither field provider is
    // touched.
    MicroCoursePlayModel instance = new MicroCoursePlayModel(repositoryManagerProvider.get());
    MicroCoursePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MicroCoursePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The result carries both injected fields, unlike a model from newMicroCoursePlayModel.
    return instance;
  }

  public static Factory<MicroCoursePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCoursePlayModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MicroCoursePlayModel#MicroCoursePlayModel(IRepositoryManager)}
   */
  public static MicroCoursePlayModel newMicroCoursePlayModel(IRepositoryManager repositoryManager) {
    return new MicroCoursePlayModel(repositoryManager);
  }
}
