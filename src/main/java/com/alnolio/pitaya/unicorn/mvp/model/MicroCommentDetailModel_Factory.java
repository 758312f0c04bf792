/*
 * Produces MicroCommentDetailModel instances for Dagger. Each one is constructed from the
 * repository-manager provider, then its Gson and Application fields are set through
 * MicroCommentDetailModel_MembersInjector. The three providers are held for the factory's
 * lifetime, and each is read once per get(). newMicroCommentDetailModel offers a constructor-only
 * path that leaves both injected fields unset.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCommentDetailModel_Factory implements Factory<MicroCommentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCommentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MicroCommentDetailModel get() {
    // A new model is built on every get(); nothing is cached here.
    MicroCommentDetailModel instance = new MicroCommentDetailModel(repositoryManagerProvider.get());
    MicroCommentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is injected last, so a model returned from get() has both fields set before any
    // caller sees it.
    MicroCommentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MicroCommentDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCommentDetailModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link MicroCommentDetailModel#MicroCommentDetailModel(IRepositoryManager)}
   */
  public static MicroCommentDetailModel newMicroCommentDetailModel(
      IRepositoryManager repositoryManager) {
    return new MicroCommentDetailModel(repositoryManager);
  }
}
