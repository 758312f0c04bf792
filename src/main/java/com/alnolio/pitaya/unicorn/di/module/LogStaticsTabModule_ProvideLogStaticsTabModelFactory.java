/*
 * Produces the LogStaticsTabContract.Model for the dependency graph. It pulls a LogStaticsTabModel
 * from modelProvider and sends it through LogStaticsTabModule.provideLogStaticsTabModel. create
 * wraps a module and a provider in a factory that can be reused, while
 * proxyProvideLogStaticsTabModel calls the module method directly with a model that is already
 * constructed.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogStaticsTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogStaticsTabModule_ProvideLogStaticsTabModelFactory
  implements Factory<LogStaticsTabContract.Model> {
  private final LogStaticsTabModule module;

  private final Provider<LogStaticsTabModel> modelProvider;

  public LogStaticsTabModule_ProvideLogStaticsTabModelFactory(LogStaticsTabModule module,
      Provider<LogStaticsTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogStaticsTabContract.Model get() {
    // This factory keeps no result, so every get() obtains a model from modelProvider again and
    // calls the module again. A null from the module raises a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideLogStaticsTabModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogStaticsTabContract.Model> create(LogStaticsTabModule module,
      Provider<LogStaticsTabModel> modelProvider) {
    return new LogStaticsTabModule_ProvideLogStaticsTabModelFactory(module, modelProvider);
  }

  /** Proxies {@link LogStaticsTabModule#provideLogStaticsTabModel(LogStaticsTabModel)}. */
  public static LogStaticsTabContract.Model proxyProvideLogStaticsTabModel(
      LogStaticsTabModule instance, LogStaticsTabModel model) {
    return instance.provideLogStaticsTabModel(model);
  }
}
