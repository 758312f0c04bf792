/*
 * Dagger factory that makes NoteDetailModel from a repository manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailModel_Factory implements Factory<NoteDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoteDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new model each time and reads the provider on each call; nothing is held between
   * calls.
   */
  @Override
  public NoteDetailModel get() {
    return new NoteDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<NoteDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoteDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link NoteDetailModel#NoteDetailModel(IRepositoryManager)}
   */
  public static NoteDetailModel newNoteDetailModel(IRepositoryManager repositoryManager) {
    // Constructs the model directly from a supplied IRepositoryManager.
    return new NoteDetailModel(repositoryManager);
  }
}
