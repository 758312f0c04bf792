/*
 * Creates RecordCommentListModel objects by passing the provided repository manager to the
 * constructor. The model has no injected fields, so get() and newRecordCommentListModel yield
 * equivalent objects.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordCommentListModel_Factory implements Factory<RecordCommentListModel> {
  /**
   * This is the factory's only dependency, because the model needs nothing besides the repository
   * manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecordCommentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecordCommentListModel get() {
    // Builds a new model on every call; this factory keeps no instance.
    return new RecordCommentListModel(repositoryManagerProvider.get());
  }

  public static Factory<RecordCommentListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Stores the provider without querying it.
    return new RecordCommentListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link RecordCommentListModel#RecordCommentListModel(IRepositoryManager)}
   */
  public static RecordCommentListModel newRecordCommentListModel(
      IRepositoryManager repositoryManager) {
    return new RecordCommentListModel(repositoryManager);
  }
}
