/*
 * Supplies CompanyNoticeListModel instances from an IRepositoryManager provider, making a new
 * model on every get() call with no field injection. create wraps the provider in a factory, and
 * newCompanyNoticeListModel builds a model straight from a manager.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyNoticeListModel_Factory implements Factory<CompanyNoticeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CompanyNoticeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CompanyNoticeListModel get() {
    // The provider is asked on each call, so each model gets whatever manager the provider returns
    // at that moment.
    return new CompanyNoticeListModel(repositoryManagerProvider.get());
  }

  public static Factory<CompanyNoticeListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CompanyNoticeListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link CompanyNoticeListModel#CompanyNoticeListModel(IRepositoryManager)}
   */
  public static CompanyNoticeListModel newCompanyNoticeListModel(
      IRepositoryManager repositoryManager) {
    return new CompanyNoticeListModel(repositoryManager);
  }
}
