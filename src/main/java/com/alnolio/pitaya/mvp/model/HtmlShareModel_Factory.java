/*
 * Dagger factory for HtmlShareModel: each get() constructs a fresh model with the manager the
 * provider returns at that moment. No instance is cached here.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlShareModel_Factory implements Factory<HtmlShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HtmlShareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HtmlShareModel get() {
    return new HtmlShareModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider only; nothing is built until get() is called.
   */
  public static Factory<HtmlShareModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HtmlShareModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link HtmlShareModel#HtmlShareModel(IRepositoryManager)}
   */
  public static HtmlShareModel newHtmlShareModel(IRepositoryManager repositoryManager) {
    // Builds the model straight from a manager, with no provider involved.
    return new HtmlShareModel(repositoryManager);
  }
}
