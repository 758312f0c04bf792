/*
 * Factory that returns the view held by a PhoneLoginModule. Because get() rejects null with a
 * NullPointerException, the module must be built with a non-null view; the static proxy returns
 * whatever is held, unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneLoginModule_ProvidePhoneLoginViewFactory implements Factory<PhoneLoginContract.View> {
  private final PhoneLoginModule module;

  public PhoneLoginModule_ProvidePhoneLoginViewFactory(PhoneLoginModule module) {
    this.module = module;
  }

  @Override
  public PhoneLoginContract.View get() {
    return Preconditions.checkNotNull(module.providePhoneLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneLoginContract.View> create(PhoneLoginModule module) {
    return new PhoneLoginModule_ProvidePhoneLoginViewFactory(module);
  }

  public static PhoneLoginContract.View proxyProvidePhoneLoginView(PhoneLoginModule instance) {
    return instance.providePhoneLoginView();
  }
}
