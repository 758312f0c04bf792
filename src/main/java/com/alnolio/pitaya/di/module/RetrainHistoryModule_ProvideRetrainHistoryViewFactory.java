/*
 * Exposes the RetrainHistoryContract.View held by a RetrainHistoryModule as a Factory. Each get()
 * call goes back to the module and rejects null. The static create() builds the factory, and the
 * static proxy reaches the module method directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrainHistoryModule_ProvideRetrainHistoryViewFactory implements Factory<RetrainHistoryContract.View> {
  private final RetrainHistoryModule module;

  public RetrainHistoryModule_ProvideRetrainHistoryViewFactory(RetrainHistoryModule module) {
    this.module = module;
  }

  @Override
  public RetrainHistoryContract.View get() {
    // A null view from the module becomes a NullPointerException here, so injection never passes
    // null on.
    return Preconditions.checkNotNull(
        module.provideRetrainHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrainHistoryContract.View> create(RetrainHistoryModule module) {
    return new RetrainHistoryModule_ProvideRetrainHistoryViewFactory(module);
  }

  /** Proxies {@link RetrainHistoryModule#provideRetrainHistoryView()}. */
  public static RetrainHistoryContract.View proxyProvideRetrainHistoryView(
      RetrainHistoryModule instance) {
    // Skips the null check done in get(), so a null view is returned unchanged.
    return instance.provideRetrainHistoryView();
  }
}
