/*
 * Dagger factory that builds a MessageCenterModel from a repository manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterModel_Factory implements Factory<MessageCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Builds a new model on every call and pulls the repository manager from its provider each time.
   * Nothing is cached here, so any single instance per activity scope has to come from whatever
   * wraps this factory.
   */
  @Override
  public MessageCenterModel get() {
    return new MessageCenterModel(repositoryManagerProvider.get());
  }

  public static Factory<MessageCenterModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCenterModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link MessageCenterModel#MessageCenterModel(IRepositoryManager)}
   */
  public static MessageCenterModel newMessageCenterModel(IRepositoryManager repositoryManager) {
    // Skips the provider, for callers that already hold an IRepositoryManager.
    return new MessageCenterModel(repositoryManager);
  }
}
