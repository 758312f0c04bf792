/*
 * Exposes IdeaPlusModule's stored View to Dagger through the Factory interface, reading it from
 * the module on demand.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdeaPlusModule_ProvideIdeaPlusViewFactory implements Factory<IdeaPlusContract.View> {
  private final IdeaPlusModule module;

  public IdeaPlusModule_ProvideIdeaPlusViewFactory(IdeaPlusModule module) {
    this.module = module;
  }

  @Override
  public IdeaPlusContract.View get() {
    // If the module was built with a null View, this throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideIdeaPlusView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdeaPlusContract.View> create(IdeaPlusModule module) {
    return new IdeaPlusModule_ProvideIdeaPlusViewFactory(module);
  }

  /** Proxies {@link IdeaPlusModule#provideIdeaPlusView()}. */
  public static IdeaPlusContract.View proxyProvideIdeaPlusView(IdeaPlusModule instance) {
    // Unlike get(), returns the module's View with no null check.
    return instance.provideIdeaPlusView();
  }
}
