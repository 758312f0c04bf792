/*
 * Lets Dagger obtain the invitation card View by asking InvitationCardModule for the reference it
 * stored at construction.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.InvitationCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationCardModule_ProvideInvitationCardViewFactory implements Factory<InvitationCardContract.View> {
  private final InvitationCardModule module;

  public InvitationCardModule_ProvideInvitationCardViewFactory(InvitationCardModule module) {
    this.module = module;
  }

  @Override
  public InvitationCardContract.View get() {
    // A module built with a null View fails here with NullPointerException and the message below,
    // on the first get() rather than at construction.
    return Preconditions.checkNotNull(
        module.provideInvitationCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitationCardContract.View> create(InvitationCardModule module) {
    return new InvitationCardModule_ProvideInvitationCardViewFactory(module);
  }

  /** Proxies {@link InvitationCardModule#provideInvitationCardView()}. */
  public static InvitationCardContract.View proxyProvideInvitationCardView(
      InvitationCardModule instance) {
    // Returns the module's value directly, skipping the null check that get() applies.
    return instance.provideInvitationCardView();
  }
}
