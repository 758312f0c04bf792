/*
 * Supplies BindPhoneContract.View by calling BindPhoneModule.provideBindPhoneView(). get() guards
 * against null. The static proxy returns the module's value without the guard.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhoneViewFactory implements Factory<BindPhoneContract.View> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideBindPhoneViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    // The module returns the view given to its constructor. A module built with null therefore
    // fails here with a NullPointerException, not later where the view is used.
    return Preconditions.checkNotNull(
        module.provideBindPhoneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.View> create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideBindPhoneViewFactory(module);
  }

  /** Proxies {@link BindPhoneModule#provideBindPhoneView()}. */
  public static BindPhoneContract.View proxyProvideBindPhoneView(BindPhoneModule instance) {
    return instance.provideBindPhoneView();
  }
}
