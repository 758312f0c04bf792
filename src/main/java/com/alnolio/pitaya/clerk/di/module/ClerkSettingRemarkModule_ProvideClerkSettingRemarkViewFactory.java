/*
 * Returns the view kept by a ClerkSettingRemarkModule whenever get() is called, without caching
 * it.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkSettingRemarkModule_ProvideClerkSettingRemarkViewFactory implements Factory<ClerkSettingRemarkContract.View> {
  private final ClerkSettingRemarkModule module;

  public ClerkSettingRemarkModule_ProvideClerkSettingRemarkViewFactory(
      ClerkSettingRemarkModule module) {
    this.module = module;
  }

  @Override
  public ClerkSettingRemarkContract.View get() {
    // If the module was built with a null view, this throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideClerkSettingRemarkView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkSettingRemarkContract.View> create(ClerkSettingRemarkModule module) {
    // Stores the module only; the view is read lazily in get().
    return new ClerkSettingRemarkModule_ProvideClerkSettingRemarkViewFactory(module);
  }

  /** Proxies {@link ClerkSettingRemarkModule#provideClerkSettingRemarkView()}. */
  public static ClerkSettingRemarkContract.View proxyProvideClerkSettingRemarkView(
      ClerkSettingRemarkModule instance) {
    // Passes the module's view straight through, null included, because no check is made.
    return instance.provideClerkSettingRemarkView();
  }
}
