/*
 * Produces the LogDetailContract.Model for the dependency graph. It obtains a LogDetailModel from
 * modelProvider and passes it through LogDetailModule.provideLogDetailModel. create returns a
 * factory that can be reused, and proxyProvideLogDetailModel calls the module method directly with
 * a model that is already built.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogDetailModule_ProvideLogDetailModelFactory
  implements Factory<LogDetailContract.Model> {
  private final LogDetailModule module;

  private final Provider<LogDetailModel> modelProvider;

  public LogDetailModule_ProvideLogDetailModelFactory(LogDetailModule module,
      Provider<LogDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogDetailContract.Model get() {
    // Each get() requests a new model from modelProvider and calls the module again, since nothing
    // is cached here. A null return raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLogDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogDetailContract.Model> create(LogDetailModule module,
      Provider<LogDetailModel> modelProvider) {
    return new LogDetailModule_ProvideLogDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link LogDetailModule#provideLogDetailModel(LogDetailModel)}. */
  public static LogDetailContract.Model proxyProvideLogDetailModel(LogDetailModule instance,
      LogDetailModel model) {
    return instance.provideLogDetailModel(model);
  }
}
