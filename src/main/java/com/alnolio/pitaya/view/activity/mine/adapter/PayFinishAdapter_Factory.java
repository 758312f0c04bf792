/*
 * Builds PayFinishAdapter instances for Dagger. get takes a Context from the provider, constructs
 * the adapter with it, then runs the members injector on the new instance before returning it;
 * create is the static entry that wires both dependencies into a new factory.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFinishAdapter_Factory implements Factory<PayFinishAdapter> {
  private final MembersInjector<PayFinishAdapter> payFinishAdapterMembersInjector;

  private final Provider<Context> mContextProvider;

  public PayFinishAdapter_Factory(
      MembersInjector<PayFinishAdapter> payFinishAdapterMembersInjector,
      Provider<Context> mContextProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null argument is
    // stored and fails later in get.
    assert payFinishAdapterMembersInjector != null;
    this.payFinishAdapterMembersInjector = payFinishAdapterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PayFinishAdapter get() {
    // The provider is asked on each call, and each call builds a new adapter.
    PayFinishAdapter instance = new PayFinishAdapter(mContextProvider.get());
    // Members injection runs after the constructor, so injected fields are not yet set while the
    // constructor body runs.
    payFinishAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayFinishAdapter> create(
      MembersInjector<PayFinishAdapter> payFinishAdapterMembersInjector,
      Provider<Context> mContextProvider) {
    return new PayFinishAdapter_Factory(payFinishAdapterMembersInjector, mContextProvider);
  }
}
