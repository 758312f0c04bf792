/*
 * Produces the LogContract.Model for the dependency graph. It takes a LogModel from modelProvider
 * and routes it through LogModule.provideLogModel. create builds a factory that can be reused, and
 * proxyProvideLogModel calls the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideLogModelFactory implements Factory<LogContract.Model> {
  private final LogModule module;

  private final Provider<LogModel> modelProvider;

  public LogModule_ProvideLogModelFactory(LogModule module, Provider<LogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogContract.Model get() {
    // Nothing is cached, so each get() asks modelProvider again and calls the module again. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogContract.Model> create(
      LogModule module, Provider<LogModel> modelProvider) {
    return new LogModule_ProvideLogModelFactory(module, modelProvider);
  }

  /** Proxies {@link LogModule#provideLogModel(LogModel)}. */
  public static LogContract.Model proxyProvideLogModel(LogModule instance, LogModel model) {
    return instance.provideLogModel(model);
  }
}
