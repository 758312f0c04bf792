/*
 * Dagger factory that builds a StudyClockModel from the provided repository manager. get() creates
 * a fresh model on every call, and create() just wraps the provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyClockModel_Factory implements Factory<StudyClockModel> {
  /**
   * Read once per get() call, not at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyClockModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyClockModel get() {
    return new StudyClockModel(repositoryManagerProvider.get());
  }

  public static Factory<StudyClockModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyClockModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link StudyClockModel#StudyClockModel(IRepositoryManager)}
   */
  public static StudyClockModel newStudyClockModel(IRepositoryManager repositoryManager) {
    // Bypasses the provider and passes the given manager straight to the constructor.
    return new StudyClockModel(repositoryManager);
  }
}
