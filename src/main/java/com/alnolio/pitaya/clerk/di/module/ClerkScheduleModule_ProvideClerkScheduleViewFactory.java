/*
 * Gives out the Schedule view stored in a ClerkScheduleModule, asking the module afresh on each
 * get().
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkScheduleModule_ProvideClerkScheduleViewFactory implements Factory<ClerkScheduleContract.View> {
  private final ClerkScheduleModule module;

  public ClerkScheduleModule_ProvideClerkScheduleViewFactory(ClerkScheduleModule module) {
    this.module = module;
  }

  @Override
  public ClerkScheduleContract.View get() {
    // Fails with NullPointerException and the message below when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideClerkScheduleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkScheduleContract.View> create(ClerkScheduleModule module) {
    // Captures the module; no view is read until get().
    return new ClerkScheduleModule_ProvideClerkScheduleViewFactory(module);
  }

  /** Proxies {@link ClerkScheduleModule#provideClerkScheduleView()}. */
  public static ClerkScheduleContract.View proxyProvideClerkScheduleView(
      ClerkScheduleModule instance) {
    // Returns the module's view unchecked, null included.
    return instance.provideClerkScheduleView();
  }
}
