/*
 * Supplies the LogDetailContract.View kept in a LogDetailModule, either through get() on a factory
 * from create or through the static proxy.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogDetailModule_ProvideLogDetailViewFactory
  implements Factory<LogDetailContract.View> {
  private final LogDetailModule module;

  public LogDetailModule_ProvideLogDetailViewFactory(LogDetailModule module) {
    this.module = module;
  }

  @Override
  public LogDetailContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException, because the
    // provider is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideLogDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogDetailContract.View> create(LogDetailModule module) {
    return new LogDetailModule_ProvideLogDetailViewFactory(module);
  }

  /** Proxies {@link LogDetailModule#provideLogDetailView()}. */
  public static LogDetailContract.View proxyProvideLogDetailView(LogDetailModule instance) {
    return instance.provideLogDetailView();
  }
}
