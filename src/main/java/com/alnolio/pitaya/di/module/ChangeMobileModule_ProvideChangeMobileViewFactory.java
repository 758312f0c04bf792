/*
 * Supplies ChangeMobileContract.View by calling ChangeMobileModule.provideChangeMobileView().
 * get() checks the result for null. The static proxy returns it without checking.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMobileModule_ProvideChangeMobileViewFactory implements Factory<ChangeMobileContract.View> {
  private final ChangeMobileModule module;

  public ChangeMobileModule_ProvideChangeMobileViewFactory(ChangeMobileModule module) {
    this.module = module;
  }

  @Override
  public ChangeMobileContract.View get() {
    // Because the module returns the view given to its constructor, a null there surfaces here as
    // a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChangeMobileView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMobileContract.View> create(ChangeMobileModule module) {
    return new ChangeMobileModule_ProvideChangeMobileViewFactory(module);
  }

  /** Proxies {@link ChangeMobileModule#provideChangeMobileView()}. */
  public static ChangeMobileContract.View proxyProvideChangeMobileView(
      ChangeMobileModule instance) {
    return instance.provideChangeMobileView();
  }
}
