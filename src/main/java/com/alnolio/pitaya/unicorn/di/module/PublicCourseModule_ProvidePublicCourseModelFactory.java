/*
 * Adapts PublicCourseModule.providePublicCourseModel to a Dagger Factory, feeding it a
 * PublicCourseModel from modelProvider on every get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PublicCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicCourseModule_ProvidePublicCourseModelFactory implements Factory<PublicCourseContract.Model> {
  private final PublicCourseModule module;

  /**
   * Source of the concrete model; sharing across calls depends on its binding, not on this class.
   */
  private final Provider<PublicCourseModel> modelProvider;

  public PublicCourseModule_ProvidePublicCourseModelFactory(
      PublicCourseModule module,
      Provider<PublicCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicCourseContract.Model get() {
    // The module hands back its argument, so a null from modelProvider ends in a
    // NullPointerException at this check.
    return Preconditions.checkNotNull(
        module.providePublicCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublicCourseContract.Model> create(
      PublicCourseModule module,
      Provider<PublicCourseModel> modelProvider) {
    return new PublicCourseModule_ProvidePublicCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link PublicCourseModule#providePublicCourseModel(PublicCourseModel)}. */
  public static PublicCourseContract.Model proxyProvidePublicCourseModel(
      PublicCourseModule instance,
      PublicCourseModel model) {
    // For callers that already hold a model; returns it with no null check.
    return instance.providePublicCourseModel(model);
  }
}
