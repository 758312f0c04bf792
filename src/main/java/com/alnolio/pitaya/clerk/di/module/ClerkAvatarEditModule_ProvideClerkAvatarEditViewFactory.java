/*
 * Supplies the avatar-edit view contract by asking the module on every get.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkAvatarEditModule_ProvideClerkAvatarEditViewFactory implements Factory<ClerkAvatarEditContract.View> {
  private final ClerkAvatarEditModule module;

  public ClerkAvatarEditModule_ProvideClerkAvatarEditViewFactory(ClerkAvatarEditModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message shown if the module returns null, for example
   * when the module was constructed with a null view.
   */
  @Override
  public ClerkAvatarEditContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClerkAvatarEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for component wiring; it only keeps the module.
   */
  public static Factory<ClerkAvatarEditContract.View> create(ClerkAvatarEditModule module) {
    return new ClerkAvatarEditModule_ProvideClerkAvatarEditViewFactory(module);
  }

  /** Proxies {@link ClerkAvatarEditModule#provideClerkAvatarEditView()}. */
  public static ClerkAvatarEditContract.View proxyProvideClerkAvatarEditView(
      ClerkAvatarEditModule instance) {
    // Unlike get, this returns the module's view unchecked, null included.
    return instance.provideClerkAvatarEditView();
  }
}
