/*
 * Wraps DiscoveryModule.provideDiscoveryView as a Factory, returning the module's stored view on
 * every get() and offering static helpers to create the factory or call the module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DiscoveryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryModule_ProvideDiscoveryViewFactory
    implements Factory<DiscoveryContract.View> {
  private final DiscoveryModule module;

  public DiscoveryModule_ProvideDiscoveryViewFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public DiscoveryContract.View get() {
    // A module holding a null view fails here with NullPointerException rather than passing null
    // on.
    return Preconditions.checkNotNull(
        module.provideDiscoveryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoveryContract.View> create(DiscoveryModule module) {
    return new DiscoveryModule_ProvideDiscoveryViewFactory(module);
  }

  /**
   * Proxies {@link DiscoveryModule#provideDiscoveryView()}.
   */
  public static DiscoveryContract.View proxyProvideDiscoveryView(DiscoveryModule instance) {
    return instance.provideDiscoveryView();
  }
}
