/*
 * Dagger factory that creates MyNoteModel from a repository manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNoteModel_Factory implements Factory<MyNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyNoteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A new model is built per call from the provider's current value; no caching takes place in
   * this class.
   */
  @Override
  public MyNoteModel get() {
    return new MyNoteModel(repositoryManagerProvider.get());
  }

  public static Factory<MyNoteModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyNoteModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link MyNoteModel#MyNoteModel(IRepositoryManager)}
   */
  public static MyNoteModel newMyNoteModel(IRepositoryManager repositoryManager) {
    // Direct construction path that takes an IRepositoryManager instead of a provider.
    return new MyNoteModel(repositoryManager);
  }
}
