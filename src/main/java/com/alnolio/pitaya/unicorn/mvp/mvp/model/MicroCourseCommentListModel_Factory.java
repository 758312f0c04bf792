/*
 * Builds MicroCourseCommentListModel instances for dependency injection. get pulls a repository
 * manager from its provider to call the constructor. It then fills the Gson and Application fields
 * through the members injector's static setters, so each call yields a new, fully populated model.
 * create wraps the three providers, and newMicroCourseCommentListModel constructs without field
 * injection.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCourseCommentListModel_Factory implements Factory<MicroCourseCommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCourseCommentListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MicroCourseCommentListModel get() {
    // Constructor injection comes first, because the field setters below need an existing
    // instance.
    MicroCourseCommentListModel instance = new MicroCourseCommentListModel(
        repositoryManagerProvider.get());
    MicroCourseCommentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MicroCourseCommentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MicroCourseCommentListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCourseCommentListModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MicroCourseCommentListModel#MicroCourseCommentListModel(IRepositoryManager)}
   */
  public static MicroCourseCommentListModel newMicroCourseCommentListModel(
      IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so this path leaves mGson and mApplication for someone else
    // to inject.
    return new MicroCourseCommentListModel(repositoryManager);
  }
}
