/*
 * Dagger factory for SurveyContract.Model. On each get() it takes a SurveyModel from the injected
 * provider and passes it through SurveyModule.provideSurveyModel, which returns it as the contract
 * type; a null result is rejected with NullPointerException.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SurveyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyModelFactory implements Factory<SurveyContract.Model> {
  private final SurveyModule module;

  /**
   * Supplies the concrete model and is queried on every get(), not once at construction.
   */
  private final Provider<SurveyModel> modelProvider;

  public SurveyModule_ProvideSurveyModelFactory(
      SurveyModule module,
      Provider<SurveyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SurveyContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSurveyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyContract.Model> create(
      SurveyModule module,
      Provider<SurveyModel> modelProvider) {
    return new SurveyModule_ProvideSurveyModelFactory(module, modelProvider);
  }

  /** Proxies {@link SurveyModule#provideSurveyModel(SurveyModel)}. */
  public static SurveyContract.Model proxyProvideSurveyModel(
      SurveyModule instance,
      SurveyModel model) {
    // Skips the null check, so callers that already hold a SurveyModel reach the module method
    // directly.
    return instance.provideSurveyModel(model);
  }
}
