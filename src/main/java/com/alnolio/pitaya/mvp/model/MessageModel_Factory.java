/*
 * Dagger factory that turns an IRepositoryManager provider into MessageModel instances.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call reads the provider again and returns a fresh model; this class keeps no instance
   * between calls.
   */
  @Override
  public MessageModel get() {
    return new MessageModel(repositoryManagerProvider.get());
  }

  public static Factory<MessageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link MessageModel#MessageModel(IRepositoryManager)}
   */
  public static MessageModel newMessageModel(IRepositoryManager repositoryManager) {
    // Runs the constructor directly with a value the caller supplies, with no provider involved.
    return new MessageModel(repositoryManager);
  }
}
