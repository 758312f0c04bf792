/*
 * Adapts RecordPlayModule.provideRecordPlayModel to a Dagger Factory of RecordPlayContract.Model,
 * feeding it a RecordPlayModel from modelProvider on every get() and rejecting a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordPlayModule_ProvideRecordPlayModelFactory implements Factory<RecordPlayContract.Model> {
  /**
   * The null check in get() is the only guarantee this class gives about the module's result.
   */
  private final RecordPlayModule module;

  /**
   * Read on every get(); whether calls share a model depends on this provider's binding.
   */
  private final Provider<RecordPlayModel> modelProvider;

  public RecordPlayModule_ProvideRecordPlayModelFactory(
      RecordPlayModule module,
      Provider<RecordPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordPlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecordPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordPlayContract.Model> create(
      RecordPlayModule module,
      Provider<RecordPlayModel> modelProvider) {
    return new RecordPlayModule_ProvideRecordPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordPlayModule#provideRecordPlayModel(RecordPlayModel)}. */
  public static RecordPlayContract.Model proxyProvideRecordPlayModel(
      RecordPlayModule instance,
      RecordPlayModel model) {
    // Static call taking the model from the caller, with no null check.
    return instance.provideRecordPlayModel(model);
  }
}
