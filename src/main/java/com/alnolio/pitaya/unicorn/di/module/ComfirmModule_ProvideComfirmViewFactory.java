/*
 * Hands out the view stored in a ComfirmModule through the Factory interface and rejects null;
 * create and the static proxy give a constructor-free path and a path straight to the module.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComfirmModule_ProvideComfirmViewFactory implements Factory<ComfirmContract.View> {
  private final ComfirmModule module;

  public ComfirmModule_ProvideComfirmViewFactory(ComfirmModule module) {
    this.module = module;
  }

  @Override
  public ComfirmContract.View get() {
    // Each call returns the object the module was constructed with; if that was null, this throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideComfirmView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComfirmContract.View> create(ComfirmModule module) {
    return new ComfirmModule_ProvideComfirmViewFactory(module);
  }

  /** Proxies {@link ComfirmModule#provideComfirmView()}. */
  public static ComfirmContract.View proxyProvideComfirmView(ComfirmModule instance) {
    // No null check here, so a null view passes straight through.
    return instance.provideComfirmView();
  }
}
