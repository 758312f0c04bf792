/*
 * Builds CourseSourceContract.Model by taking a CourseSourceModel from modelProvider and passing
 * it through CourseSourceModule.provideCourseSourceModel, throwing on a null result; create and
 * the static proxy are alternative entry points.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.CourseSourceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseSourceModule_ProvideCourseSourceModelFactory implements Factory<CourseSourceContract.Model> {
  private final CourseSourceModule module;

  /**
   * Read on every get(); any caching for the scope is applied outside this class.
   */
  private final Provider<CourseSourceModel> modelProvider;

  public CourseSourceModule_ProvideCourseSourceModelFactory(
      CourseSourceModule module,
      Provider<CourseSourceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseSourceContract.Model get() {
    // The provider runs before the module method; a null return yields NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideCourseSourceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSourceContract.Model> create(
      CourseSourceModule module,
      Provider<CourseSourceModel> modelProvider) {
    // Same as the constructor, returned as a Factory.
    return new CourseSourceModule_ProvideCourseSourceModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseSourceModule#provideCourseSourceModel(CourseSourceModel)}. */
  public static CourseSourceContract.Model proxyProvideCourseSourceModel(
      CourseSourceModule instance,
      CourseSourceModel model) {
    // Bypasses the null check applied by get().
    return instance.provideCourseSourceModel(model);
  }
}
