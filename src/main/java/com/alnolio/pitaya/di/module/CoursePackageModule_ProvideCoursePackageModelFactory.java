/*
 * Supplies CoursePackageContract.Model. get pulls a CoursePackageModel from modelProvider, passes
 * it through CoursePackageModule.provideCoursePackageModel, and checks that the result is not
 * null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageContract;
import com.alnolio.pitaya.mvp.model.CoursePackageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePackageModule_ProvideCoursePackageModelFactory implements Factory<CoursePackageContract.Model> {
  private final CoursePackageModule module;

  /**
   * Consulted once per get; whether callers share a model depends on this provider, not on this
   * class.
   */
  private final Provider<CoursePackageModel> modelProvider;

  public CoursePackageModule_ProvideCoursePackageModelFactory(
      CoursePackageModule module,
      Provider<CoursePackageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursePackageContract.Model get() {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCoursePackageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that pairs a module with the provider it will read on each get.
   */
  public static Factory<CoursePackageContract.Model> create(
      CoursePackageModule module,
      Provider<CoursePackageModel> modelProvider) {
    return new CoursePackageModule_ProvideCoursePackageModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoursePackageModule#provideCoursePackageModel(CoursePackageModel)}. */
  public static CoursePackageContract.Model proxyProvideCoursePackageModel(
      CoursePackageModule instance,
      CoursePackageModel model) {
    // Bypasses the provider and the null check.
    return instance.provideCoursePackageModel(model);
  }
}
