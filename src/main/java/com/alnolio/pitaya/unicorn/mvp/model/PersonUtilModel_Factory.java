/*
 * Supplies PersonUtilModel objects to Dagger. get() reads a repository manager from the single
 * provider and passes it to the constructor. The model has no injectable fields, so there is no
 * members-injection step.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonUtilModel_Factory implements Factory<PersonUtilModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonUtilModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonUtilModel get() {
    // Builds a new model on every call rather than caching one.
    return new PersonUtilModel(repositoryManagerProvider.get());
  }

  public static Factory<PersonUtilModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonUtilModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link PersonUtilModel#PersonUtilModel(IRepositoryManager)}
   */
  public static PersonUtilModel newPersonUtilModel(IRepositoryManager repositoryManager) {
    return new PersonUtilModel(repositoryManager);
  }
}
