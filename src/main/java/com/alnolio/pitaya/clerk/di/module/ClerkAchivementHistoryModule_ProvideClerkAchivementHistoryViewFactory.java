/*
 * Supplies the achievement-history view contract by asking the module each time get is called.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchivementHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryViewFactory implements Factory<ClerkAchivementHistoryContract.View> {
  private final ClerkAchivementHistoryModule module;

  public ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryViewFactory(
      ClerkAchivementHistoryModule module) {
    this.module = module;
  }

  /**
   * The module returns the view it was constructed with. If that view was null, this check throws
   * NullPointerException with the message shown instead of passing null on to the presenter.
   */
  @Override
  public ClerkAchivementHistoryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClerkAchivementHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for component wiring; it only keeps the module.
   */
  public static Factory<ClerkAchivementHistoryContract.View> create(
      ClerkAchivementHistoryModule module) {
    return new ClerkAchivementHistoryModule_ProvideClerkAchivementHistoryViewFactory(module);
  }

  /** Proxies {@link ClerkAchivementHistoryModule#provideClerkAchivementHistoryView()}. */
  public static ClerkAchivementHistoryContract.View proxyProvideClerkAchivementHistoryView(
      ClerkAchivementHistoryModule instance) {
    // Unlike get, this returns the module's view as-is, null included.
    return instance.provideClerkAchivementHistoryView();
  }
}
