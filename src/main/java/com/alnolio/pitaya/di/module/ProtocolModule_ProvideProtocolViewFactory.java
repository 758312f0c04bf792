/*
 * Factory that returns the view stored in a ProtocolModule, read through provideProtocolView on
 * every get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ProtocolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtocolModule_ProvideProtocolViewFactory implements Factory<ProtocolContract.View> {
  private final ProtocolModule module;

  public ProtocolModule_ProvideProtocolViewFactory(ProtocolModule module) {
    this.module = module;
  }

  @Override
  public ProtocolContract.View get() {
    // A null view in the module leads to NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideProtocolView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtocolContract.View> create(ProtocolModule module) {
    return new ProtocolModule_ProvideProtocolViewFactory(module);
  }

  /** Proxies {@link ProtocolModule#provideProtocolView()}. */
  public static ProtocolContract.View proxyProvideProtocolView(ProtocolModule instance) {
    // Same view as get(), but returned without checking for null.
    return instance.provideProtocolView();
  }
}
