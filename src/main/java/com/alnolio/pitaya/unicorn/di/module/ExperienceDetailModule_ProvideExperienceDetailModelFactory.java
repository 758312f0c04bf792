/*
 * Supplies ExperienceDetailContract.Model by taking an ExperienceDetailModel from modelProvider
 * and passing it through ExperienceDetailModule.provideExperienceDetailModel, throwing on null;
 * create and the static proxy are alternative entry points.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExperienceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperienceDetailModule_ProvideExperienceDetailModelFactory implements Factory<ExperienceDetailContract.Model> {
  private final ExperienceDetailModule module;

  /**
   * Queried on every get(), so this class adds no reuse; scoping has to be applied by the caller.
   */
  private final Provider<ExperienceDetailModel> modelProvider;

  public ExperienceDetailModule_ProvideExperienceDetailModelFactory(
      ExperienceDetailModule module,
      Provider<ExperienceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExperienceDetailContract.Model get() {
    // The model is fetched before the module method runs; a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExperienceDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExperienceDetailContract.Model> create(
      ExperienceDetailModule module,
      Provider<ExperienceDetailModel> modelProvider) {
    // Static form of the constructor.
    return new ExperienceDetailModule_ProvideExperienceDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link ExperienceDetailModule#provideExperienceDetailModel(ExperienceDetailModel)}. */
  public static ExperienceDetailContract.Model proxyProvideExperienceDetailModel(
      ExperienceDetailModule instance,
      ExperienceDetailModel model) {
    // Direct module call that skips get()'s null check.
    return instance.provideExperienceDetailModel(model);
  }
}
