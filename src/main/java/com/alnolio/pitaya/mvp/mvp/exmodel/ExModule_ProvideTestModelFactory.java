/*
 * Factory that supplies ExContract.Model by passing the ExModel from its provider to
 * ExModule.provideTestModel. get rejects a null result, and the static proxy calls the module
 * method with no null check.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExModule_ProvideTestModelFactory implements Factory<ExContract.Model> {
  private final ExModule module;

  private final Provider<ExModel> modelProvider;

  public ExModule_ProvideTestModelFactory(ExModule module, Provider<ExModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideTestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExContract.Model> create(ExModule module, Provider<ExModel> modelProvider) {
    return new ExModule_ProvideTestModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly, without the null check that get applies.
   */
  public static ExContract.Model proxyProvideTestModel(ExModule instance, ExModel model) {
    return instance.provideTestModel(model);
  }
}
