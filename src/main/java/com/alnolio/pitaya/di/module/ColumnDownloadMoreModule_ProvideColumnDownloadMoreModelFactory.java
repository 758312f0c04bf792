/*
 * Supplies ColumnDownloadMoreContract.Model by pulling a ColumnDownloadMoreModel from
 * modelProvider and passing it through ColumnDownloadMoreModule.provideColumnDownloadMoreModel.
 * get() is the path the injector uses, and it rejects null. create() builds the factory from the
 * module and provider. The static proxy lets a caller supply the model directly and returns the
 * module's result without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.ColumnDownloadMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory implements Factory<ColumnDownloadMoreContract.Model> {
  private final ColumnDownloadMoreModule module;

  private final Provider<ColumnDownloadMoreModel> modelProvider;

  public ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory(
      ColumnDownloadMoreModule module,
      Provider<ColumnDownloadMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnDownloadMoreContract.Model get() {
    // The provider is asked inside get(), so each call may or may not yield the same model,
    // depending on how that provider is scoped. If the module returns null, this throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideColumnDownloadMoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnDownloadMoreContract.Model> create(
      ColumnDownloadMoreModule module,
      Provider<ColumnDownloadMoreModel> modelProvider) {
    return new ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory(module, modelProvider);
  }

  /** Proxies {@link ColumnDownloadMoreModule#provideColumnDownloadMoreModel(ColumnDownloadMoreModel)}. */
  public static ColumnDownloadMoreContract.Model proxyProvideColumnDownloadMoreModel(
      ColumnDownloadMoreModule instance,
      ColumnDownloadMoreModel model) {
    return instance.provideColumnDownloadMoreModel(model);
  }
}
