/*
 * Dagger factory that constructs a CommentDetailModel from a provided IRepositoryManager, with
 * nothing injected afterwards.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailModel_Factory implements Factory<CommentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommentDetailModel get() {
    // The provider is read on every call, so each get() yields a new model.
    return new CommentDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<CommentDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link CommentDetailModel#CommentDetailModel(IRepositoryManager)}
   */
  public static CommentDetailModel newCommentDetailModel(IRepositoryManager repositoryManager) {
    // Builds the model directly from a manager the caller already holds.
    return new CommentDetailModel(repositoryManager);
  }
}
