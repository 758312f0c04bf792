/*
 * Supplies CoursePayContract.Model by taking a CoursePayModel from modelProvider and returning it
 * through CoursePayModule.provideCoursePayModel as the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.CoursePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePayModule_ProvideCoursePayModelFactory implements Factory<CoursePayContract.Model> {
  private final CoursePayModule module;

  /**
   * Queried on each get; this class keeps no model of its own.
   */
  private final Provider<CoursePayModel> modelProvider;

  public CoursePayModule_ProvideCoursePayModelFactory(
      CoursePayModule module,
      Provider<CoursePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursePayContract.Model get() {
    // The provider is called first, then the module method. A null module result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCoursePayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs a module with the provider for later get calls.
   */
  public static Factory<CoursePayContract.Model> create(
      CoursePayModule module,
      Provider<CoursePayModel> modelProvider) {
    return new CoursePayModule_ProvideCoursePayModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoursePayModule#provideCoursePayModel(CoursePayModel)}. */
  public static CoursePayContract.Model proxyProvideCoursePayModel(
      CoursePayModule instance,
      CoursePayModel model) {
    // Skips the provider and the null check.
    return instance.provideCoursePayModel(model);
  }
}
