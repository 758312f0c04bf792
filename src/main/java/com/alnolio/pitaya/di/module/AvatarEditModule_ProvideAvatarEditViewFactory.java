/*
 * Supplies AvatarEditContract.View to the injection graph by calling
 * AvatarEditModule.provideAvatarEditView() on the module passed in. get() adds a null check. The
 * static proxy makes the same call without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AvatarEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarEditModule_ProvideAvatarEditViewFactory implements Factory<AvatarEditContract.View> {
  private final AvatarEditModule module;

  public AvatarEditModule_ProvideAvatarEditViewFactory(AvatarEditModule module) {
    this.module = module;
  }

  @Override
  public AvatarEditContract.View get() {
    // A null from the module stops here with a NullPointerException, so nothing that receives the
    // view gets null.
    return Preconditions.checkNotNull(
        module.provideAvatarEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarEditContract.View> create(AvatarEditModule module) {
    return new AvatarEditModule_ProvideAvatarEditViewFactory(module);
  }

  /** Proxies {@link AvatarEditModule#provideAvatarEditView()}. */
  public static AvatarEditContract.View proxyProvideAvatarEditView(AvatarEditModule instance) {
    return instance.provideAvatarEditView();
  }
}
