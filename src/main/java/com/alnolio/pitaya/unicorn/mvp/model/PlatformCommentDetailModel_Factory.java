/*
 * Creates PlatformCommentDetailModel instances for Dagger. get() builds one from a provided
 * repository manager, then sets its Gson and Application fields through
 * PlatformCommentDetailModel_MembersInjector. Each of the three providers is read once per get().
 * create() wraps them in a new factory, and newPlatformCommentDetailModel skips field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCommentDetailModel_Factory implements Factory<PlatformCommentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCommentDetailModel get() {
    // A new model is built on every call. The constructor runs before either field is set, so
    // mGson and mApplication are null inside it.
    PlatformCommentDetailModel instance = new PlatformCommentDetailModel(
        repositoryManagerProvider.get());
    PlatformCommentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlatformCommentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCommentDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentDetailModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCommentDetailModel#PlatformCommentDetailModel(IRepositoryManager)}
   */
  public static PlatformCommentDetailModel newPlatformCommentDetailModel(
      IRepositoryManager repositoryManager) {
    // Models from this path keep null mGson and mApplication until injected separately.
    return new PlatformCommentDetailModel(repositoryManager);
  }
}
