/*
 * Dagger factory for RecordCourseDetailModel: it holds a provider of the repository manager and
 * builds a new model from it on each get(). Nothing is cached here, so sharing one instance
 * depends on the component that wraps this factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordCourseDetailModel_Factory implements Factory<RecordCourseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecordCourseDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Asks the provider again on every call and returns a fresh instance.
   */
  @Override
  public RecordCourseDetailModel get() {
    return new RecordCourseDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<RecordCourseDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecordCourseDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link RecordCourseDetailModel#RecordCourseDetailModel(IRepositoryManager)}
   */
  public static RecordCourseDetailModel newRecordCourseDetailModel(
      IRepositoryManager repositoryManager) {
    // Builds the model directly from an already resolved repository manager, without going through
    // a provider.
    return new RecordCourseDetailModel(repositoryManager);
  }
}
