/*
 * Supplies CoursePackageFragmentContract.Model. It takes a CoursePackageFragmentModel from
 * modelProvider and passes it to CoursePackageFragmentModule.provideCoursePackageFragmentModel,
 * which returns it as the contract type. create wires the module and provider together, and the
 * static proxy calls the module method directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.CoursePackageFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory implements Factory<CoursePackageFragmentContract.Model> {
  private final CoursePackageFragmentModule module;

  /**
   * Read on each get call; this factory stores no model itself.
   */
  private final Provider<CoursePackageFragmentModel> modelProvider;

  public CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory(
      CoursePackageFragmentModule module,
      Provider<CoursePackageFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursePackageFragmentContract.Model get() {
    // The provider runs before the module method, and any exception it throws passes straight out
    // of get. A null module result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCoursePackageFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursePackageFragmentContract.Model> create(
      CoursePackageFragmentModule module,
      Provider<CoursePackageFragmentModel> modelProvider) {
    return new CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoursePackageFragmentModule#provideCoursePackageFragmentModel(CoursePackageFragmentModel)}. */
  public static CoursePackageFragmentContract.Model proxyProvideCoursePackageFragmentModel(
      CoursePackageFragmentModule instance,
      CoursePackageFragmentModel model) {
    // No provider and no null check on this path.
    return instance.provideCoursePackageFragmentModel(model);
  }
}
