/*
 * Dagger factory for CoursePackageModel. create keeps the repository manager provider, get builds
 * a new model from it each time, and newCoursePackageModel does the same from a manager the caller
 * supplies.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePackageModel_Factory implements Factory<CoursePackageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CoursePackageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CoursePackageModel get() {
    // Construction is the whole job here, since CoursePackageModel has no injected fields to fill
    // afterwards.
    return new CoursePackageModel(repositoryManagerProvider.get());
  }

  public static Factory<CoursePackageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CoursePackageModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link CoursePackageModel#CoursePackageModel(IRepositoryManager)}
   */
  public static CoursePackageModel newCoursePackageModel(IRepositoryManager repositoryManager) {
    return new CoursePackageModel(repositoryManager);
  }
}
