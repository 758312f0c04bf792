/*
 * Dagger factory for CoursePackageFragmentModel. create wraps the repository manager provider, get
 * builds a new model from it on every call, and newCoursePackageFragmentModel builds one from a
 * manager passed in directly.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePackageFragmentModel_Factory implements Factory<CoursePackageFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CoursePackageFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CoursePackageFragmentModel get() {
    // The provider is read when get is called, not in the factory's constructor, so each model
    // gets whatever manager the provider yields at that moment.
    return new CoursePackageFragmentModel(repositoryManagerProvider.get());
  }

  public static Factory<CoursePackageFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CoursePackageFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link CoursePackageFragmentModel#CoursePackageFragmentModel(IRepositoryManager)}
   */
  public static CoursePackageFragmentModel newCoursePackageFragmentModel(
      IRepositoryManager repositoryManager) {
    return new CoursePackageFragmentModel(repositoryManager);
  }
}
