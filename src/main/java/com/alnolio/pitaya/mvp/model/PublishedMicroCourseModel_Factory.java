/*
 * Dagger factory for PublishedMicroCourseModel. It uses constructor injection for the repository
 * manager and then member injection for the Gson and Application fields.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishedMicroCourseModel_Factory implements Factory<PublishedMicroCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Named after the field it fills rather than after a constructor parameter, because Gson reaches
   * the model by member injection.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishedMicroCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The model must be constructed before the two inject calls, since they write into that
   * instance's fields; until they run, mGson and mApplication are null.
   */
  @Override
  public PublishedMicroCourseModel get() {
    PublishedMicroCourseModel instance = new PublishedMicroCourseModel(
        repositoryManagerProvider.get());
    PublishedMicroCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishedMicroCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PublishedMicroCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishedMicroCourseModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PublishedMicroCourseModel#PublishedMicroCourseModel(IRepositoryManager)}
   */
  public static PublishedMicroCourseModel newPublishedMicroCourseModel(
      IRepositoryManager repositoryManager) {
    // Unlike get(), this only runs the constructor, so a model made here keeps mGson and
    // mApplication null unless they are injected later.
    return new PublishedMicroCourseModel(repositoryManager);
  }
}
