/*
 * Builds a QRcodeResultContract.Model by taking a QRcodeResultModel from its provider and handing
 * it to the module's provide method. The module and provider are fixed at construction. get()
 * resolves the provider anew on every call, so whether calls share one model depends on the
 * provider's scoping.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.QRcodeResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRcodeResultModule_ProvideQRcodeResultModelFactory implements Factory<QRcodeResultContract.Model> {
  private final QRcodeResultModule module;

  /**
   * Source of the concrete model; read once per get() call and not stored.
   */
  private final Provider<QRcodeResultModel> modelProvider;

  public QRcodeResultModule_ProvideQRcodeResultModelFactory(
      QRcodeResultModule module,
      Provider<QRcodeResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QRcodeResultContract.Model get() {
    // The provider is resolved before the module runs; a null from the module is reported as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideQRcodeResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QRcodeResultContract.Model> create(
      QRcodeResultModule module,
      Provider<QRcodeResultModel> modelProvider) {
    return new QRcodeResultModule_ProvideQRcodeResultModelFactory(module, modelProvider);
  }

  /** Proxies {@link QRcodeResultModule#provideQRcodeResultModel(QRcodeResultModel)}. */
  public static QRcodeResultContract.Model proxyProvideQRcodeResultModel(
      QRcodeResultModule instance,
      QRcodeResultModel model) {
    // Direct route to the module with a caller-supplied model; it returns the result without the
    // null check that get() applies.
    return instance.provideQRcodeResultModel(model);
  }
}
