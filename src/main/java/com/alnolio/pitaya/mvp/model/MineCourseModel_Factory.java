/*
 * Dagger factory producing MineCourseModel from a repository manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCourseModel_Factory implements Factory<MineCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new instance on every call, reading the provider each time; scoping is not applied
   * here.
   */
  @Override
  public MineCourseModel get() {
    return new MineCourseModel(repositoryManagerProvider.get());
  }

  public static Factory<MineCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineCourseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link MineCourseModel#MineCourseModel(IRepositoryManager)}
   */
  public static MineCourseModel newMineCourseModel(IRepositoryManager repositoryManager) {
    // Builds the model from a ready IRepositoryManager, bypassing the provider.
    return new MineCourseModel(repositoryManager);
  }
}
