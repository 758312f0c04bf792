/*
 * Supplies CourseListContract.Model. get fetches a CourseListModel from modelProvider, passes it
 * to CourseListModule.provideCourseListModel, and returns the result as the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.CourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseListModule_ProvideCourseListModelFactory implements Factory<CourseListContract.Model> {
  private final CourseListModule module;

  /**
   * Called once per get, so repeated get calls share a model only if this provider does.
   */
  private final Provider<CourseListModel> modelProvider;

  public CourseListModule_ProvideCourseListModelFactory(
      CourseListModule module,
      Provider<CourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseListContract.Model get() {
    // The module is called with the provider's model first; a null result then throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCourseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseListContract.Model> create(
      CourseListModule module,
      Provider<CourseListModel> modelProvider) {
    return new CourseListModule_ProvideCourseListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseListModule#provideCourseListModel(CourseListModel)}. */
  public static CourseListContract.Model proxyProvideCourseListModel(
      CourseListModule instance,
      CourseListModel model) {
    // Direct call with a caller-supplied model and no null check.
    return instance.provideCourseListModel(model);
  }
}
