/*
 * Produces a RechargeRecordContract.Model by pulling a RechargeRecordModel from its provider and
 * passing it through the module's provide method. Both collaborators are fixed at construction.
 * Each get() call resolves the provider again, so reuse of one model across calls depends on how
 * that provider is scoped.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.RechargeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeRecordModule_ProvideRechargeRecordModelFactory implements Factory<RechargeRecordContract.Model> {
  private final RechargeRecordModule module;

  /**
   * Supplies the concrete recharge record model; nothing is cached between get() calls.
   */
  private final Provider<RechargeRecordModel> modelProvider;

  public RechargeRecordModule_ProvideRechargeRecordModelFactory(
      RechargeRecordModule module,
      Provider<RechargeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeRecordContract.Model get() {
    // The provider is read first, then the module method runs; a null result ends in a
    // NullPointerException with the message below rather than an injected null.
    return Preconditions.checkNotNull(
        module.provideRechargeRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeRecordContract.Model> create(
      RechargeRecordModule module,
      Provider<RechargeRecordModel> modelProvider) {
    return new RechargeRecordModule_ProvideRechargeRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link RechargeRecordModule#provideRechargeRecordModel(RechargeRecordModel)}. */
  public static RechargeRecordContract.Model proxyProvideRechargeRecordModel(
      RechargeRecordModule instance,
      RechargeRecordModel model) {
    // Calls the module with a caller-supplied model and returns its result without the null check
    // in get().
    return instance.provideRechargeRecordModel(model);
  }
}
