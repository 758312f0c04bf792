/*
 * Adapts PlatformCourseCommentModule's model binding to a Dagger Factory: get() obtains a
 * PlatformCourseCommentModel from modelProvider, routes it through the module and null-checks the
 * returned PlatformCourseCommentContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCourseCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory implements Factory<PlatformCourseCommentContract.Model> {
  /**
   * Module whose provide method is invoked on every get(); it returns the model it is given.
   */
  private final PlatformCourseCommentModule module;

  /**
   * Where the concrete model comes from; whether repeated calls share an instance depends on this
   * provider's binding.
   */
  private final Provider<PlatformCourseCommentModel> modelProvider;

  public PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory(
      PlatformCourseCommentModule module,
      Provider<PlatformCourseCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlatformCourseCommentContract.Model get() {
    // modelProvider.get() runs first and its value is checked after the module returns it, so a
    // null model throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providePlatformCourseCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCourseCommentContract.Model> create(
      PlatformCourseCommentModule module,
      Provider<PlatformCourseCommentModel> modelProvider) {
    return new PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformCourseCommentModule#providePlatformCourseCommentModel(PlatformCourseCommentModel)}. */
  public static PlatformCourseCommentContract.Model proxyProvidePlatformCourseCommentModel(
      PlatformCourseCommentModule instance,
      PlatformCourseCommentModel model) {
    // Caller-supplied model, no provider lookup and no null check.
    return instance.providePlatformCourseCommentModel(model);
  }
}
