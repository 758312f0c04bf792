/*
 * Wraps the module's stored view as a Dagger Factory: each get() returns the same view the module
 * was constructed with, after a null check.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectObjectModule_ProvideSelectObjectViewFactory
  implements Factory<SelectObjectContract.View> {
  private final SelectObjectModule module;

  public SelectObjectModule_ProvideSelectObjectViewFactory(SelectObjectModule module) {
    this.module = module;
  }

  @Override
  public SelectObjectContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException on the first
    // lookup.
    return Preconditions.checkNotNull(
        module.provideSelectObjectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectObjectContract.View> create(SelectObjectModule module) {
    return new SelectObjectModule_ProvideSelectObjectViewFactory(module);
  }

  /** Proxies {@link SelectObjectModule#provideSelectObjectView()}. */
  public static SelectObjectContract.View proxyProvideSelectObjectView(SelectObjectModule instance) {
    // Returns the module's view without the null check that get() performs.
    return instance.provideSelectObjectView();
  }
}
