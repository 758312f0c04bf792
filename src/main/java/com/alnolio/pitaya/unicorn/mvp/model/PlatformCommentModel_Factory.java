/*
 * Builds a PlatformCommentModel in two stages. First the repository manager goes into the
 * constructor, then Gson and Application are written into fields through
 * PlatformCommentModel_MembersInjector's static setters. get() runs both stages on every call,
 * while newPlatformCommentModel runs only the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCommentModel_Factory implements Factory<PlatformCommentModel> {
  /**
   * Only this provider feeds the constructor; the other two are used afterwards, for field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCommentModel get() {
    // Construction has to come first because both field setters need an existing instance to write
    // into.
    PlatformCommentModel instance = new PlatformCommentModel(repositoryManagerProvider.get());
    PlatformCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlatformCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers and calls none of them, so nothing is resolved until get()
   * runs.
   */
  public static Factory<PlatformCommentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCommentModel#PlatformCommentModel(IRepositoryManager)}
   */
  public static PlatformCommentModel newPlatformCommentModel(IRepositoryManager repositoryManager) {
    // The model returned here has not had mGson or mApplication injected; a caller that needs them
    // must apply the members injector itself.
    return new PlatformCommentModel(repositoryManager);
  }
}
