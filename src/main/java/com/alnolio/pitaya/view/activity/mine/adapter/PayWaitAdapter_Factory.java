/*
 * Builds PayWaitAdapter instances for Dagger. get pulls a Context from the provider, passes it to
 * the adapter's constructor and then hands the new instance to the members injector; create is the
 * static way to make the factory from its two dependencies.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWaitAdapter_Factory implements Factory<PayWaitAdapter> {
  private final MembersInjector<PayWaitAdapter> payWaitAdapterMembersInjector;

  private final Provider<Context> mContextProvider;

  public PayWaitAdapter_Factory(
      MembersInjector<PayWaitAdapter> payWaitAdapterMembersInjector,
      Provider<Context> mContextProvider) {
    // Checked only when assertions are enabled; otherwise a null here shows up as a failure inside
    // get.
    assert payWaitAdapterMembersInjector != null;
    this.payWaitAdapterMembersInjector = payWaitAdapterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PayWaitAdapter get() {
    PayWaitAdapter instance = new PayWaitAdapter(mContextProvider.get());
    // Injection happens after construction, so the constructor cannot rely on injected fields.
    payWaitAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayWaitAdapter> create(
      MembersInjector<PayWaitAdapter> payWaitAdapterMembersInjector,
      Provider<Context> mContextProvider) {
    return new PayWaitAdapter_Factory(payWaitAdapterMembersInjector, mContextProvider);
  }
}
