/*
 * Constructs SignInModel for Dagger from a stored repository-manager provider; each get() reads it
 * and returns a new model. create() wraps a provider, and newSignInModel takes a repository
 * manager already resolved.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModel_Factory implements Factory<SignInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SignInModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SignInModel get() {
    return new SignInModel(repositoryManagerProvider.get());
  }

  public static Factory<SignInModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignInModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link SignInModel#SignInModel(IRepositoryManager)}
   */
  public static SignInModel newSignInModel(IRepositoryManager repositoryManager) {
    return new SignInModel(repositoryManager);
  }
}
