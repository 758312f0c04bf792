/*
 * Dagger factory that returns UpdateUserInfoModule.provideUpdateUserInfoView from each get(),
 * keeping no cached copy. It throws NullPointerException with the message below if the view is
 * null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory implements Factory<UpdateUserInfoContract.View> {
  private final UpdateUserInfoModule module;

  public UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory(UpdateUserInfoModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUpdateUserInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<UpdateUserInfoContract.View> create(UpdateUserInfoModule module) {
    return new UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory(module);
  }

  /** Proxies {@link UpdateUserInfoModule#provideUpdateUserInfoView()}. */
  public static UpdateUserInfoContract.View proxyProvideUpdateUserInfoView(
      UpdateUserInfoModule instance) {
    // Direct call without the null check in get(), so a null view is returned as is.
    return instance.provideUpdateUserInfoView();
  }
}
