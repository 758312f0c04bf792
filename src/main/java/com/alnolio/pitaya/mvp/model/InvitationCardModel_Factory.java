/*
 * A Dagger factory for InvitationCardModel. It holds the provider of the repository manager, and
 * every get() asks that provider again and constructs a separate model.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCardModel_Factory implements Factory<InvitationCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvitationCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvitationCardModel get() {
    return new InvitationCardModel(repositoryManagerProvider.get());
  }

  public static Factory<InvitationCardModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvitationCardModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link InvitationCardModel#InvitationCardModel(IRepositoryManager)}
   */
  public static InvitationCardModel newInvitationCardModel(IRepositoryManager repositoryManager) {
    // Constructs directly from a given manager, giving the same result as get() would with that
    // manager.
    return new InvitationCardModel(repositoryManager);
  }
}
