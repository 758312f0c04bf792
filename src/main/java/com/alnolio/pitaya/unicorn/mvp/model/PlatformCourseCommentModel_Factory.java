/*
 * Creates PlatformCourseCommentModel objects by passing the provided repository manager to the
 * constructor and then injecting Gson and Application into fields through
 * PlatformCourseCommentModel_MembersInjector. get() does this full sequence every time it is
 * called. newPlatformCourseCommentModel skips the field step and returns a model whose Gson and
 * Application have not been set.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCourseCommentModel_Factory implements Factory<PlatformCourseCommentModel> {
  /**
   * Its value becomes the constructor argument; the Gson and Application providers are read only
   * after the object exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCourseCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCourseCommentModel get() {
    // Each call builds a new model; any reuse of one instance within a scope comes from a wrapper
    // around this factory, not from this method.
    PlatformCourseCommentModel instance = new PlatformCourseCommentModel(
        repositoryManagerProvider.get());
    // The field setters run after the constructor returns, so the constructor body cannot rely on
    // mGson or mApplication.
    PlatformCourseCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlatformCourseCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor, and no provider is queried at this point.
   */
  public static Factory<PlatformCourseCommentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCourseCommentModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCourseCommentModel#PlatformCourseCommentModel(IRepositoryManager)}
   */
  public static PlatformCourseCommentModel newPlatformCourseCommentModel(
      IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so the injected fields stay unset.
    return new PlatformCourseCommentModel(repositoryManager);
  }
}
