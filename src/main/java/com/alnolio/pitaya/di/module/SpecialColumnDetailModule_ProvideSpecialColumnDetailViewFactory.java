/*
 * Dagger provider for the special-column detail view. get() returns the view saved in the module
 * and throws on null. create() and the static proxy go through the same module method, and only
 * get() checks for null, so the proxy may return null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory implements Factory<SpecialColumnDetailContract.View> {
  private final SpecialColumnDetailModule module;

  public SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory(
      SpecialColumnDetailModule module) {
    this.module = module;
  }

  @Override
  public SpecialColumnDetailContract.View get() {
    // If the module was built with a null view, each injection fails here with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialColumnDetailContract.View> create(SpecialColumnDetailModule module) {
    return new SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory(module);
  }

  /** Proxies {@link SpecialColumnDetailModule#provideSpecialColumnDetailView()}. */
  public static SpecialColumnDetailContract.View proxyProvideSpecialColumnDetailView(
      SpecialColumnDetailModule instance) {
    return instance.provideSpecialColumnDetailView();
  }
}
