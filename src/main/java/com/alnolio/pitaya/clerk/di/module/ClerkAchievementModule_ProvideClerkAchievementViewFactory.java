/*
 * Supplies the achievement view contract by asking the module on every get.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkAchievementModule_ProvideClerkAchievementViewFactory implements Factory<ClerkAchievementContract.View> {
  private final ClerkAchievementModule module;

  public ClerkAchievementModule_ProvideClerkAchievementViewFactory(ClerkAchievementModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message shown when the module returns null, for example
   * when the module was constructed with a null view.
   */
  @Override
  public ClerkAchievementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClerkAchievementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkAchievementContract.View> create(ClerkAchievementModule module) {
    return new ClerkAchievementModule_ProvideClerkAchievementViewFactory(module);
  }

  /** Proxies {@link ClerkAchievementModule#provideClerkAchievementView()}. */
  public static ClerkAchievementContract.View proxyProvideClerkAchievementView(
      ClerkAchievementModule instance) {
    // Unlike get, this returns whatever the module holds, null included.
    return instance.provideClerkAchievementView();
  }
}
