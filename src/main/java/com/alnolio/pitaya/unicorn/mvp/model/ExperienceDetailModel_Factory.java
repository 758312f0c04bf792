/*
 * Supplies ExperienceDetailModel instances, building a new one on every get() call from the
 * IRepositoryManager its provider returns. create wraps a provider in this factory, and
 * newExperienceDetailModel builds a model directly from a manager.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceDetailModel_Factory implements Factory<ExperienceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExperienceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExperienceDetailModel get() {
    // No field injection follows, because the model declares no injected fields.
    return new ExperienceDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<ExperienceDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExperienceDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ExperienceDetailModel#ExperienceDetailModel(IRepositoryManager)}
   */
  public static ExperienceDetailModel newExperienceDetailModel(
      IRepositoryManager repositoryManager) {
    return new ExperienceDetailModel(repositoryManager);
  }
}
