/*
 * Adapts CourseModule.provideCourseModel to a Factory: each get() asks modelProvider for a
 * CourseModel, passes it through the module, and rejects a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseContract;
import com.alnolio.pitaya.mvp.model.CourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvideCourseModelFactory implements Factory<CourseContract.Model> {
  private final CourseModule module;

  private final Provider<CourseModel> modelProvider;

  public CourseModule_ProvideCourseModelFactory(
      CourseModule module, Provider<CourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseContract.Model get() {
    // No instance is kept here, so every call reaches modelProvider, and whether one CourseModel
    // is shared depends on that provider. A null from the module throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseContract.Model> create(
      CourseModule module, Provider<CourseModel> modelProvider) {
    return new CourseModule_ProvideCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseModule#provideCourseModel(CourseModel)}. */
  public static CourseContract.Model proxyProvideCourseModel(
      CourseModule instance, CourseModel model) {
    return instance.provideCourseModel(model);
  }
}
