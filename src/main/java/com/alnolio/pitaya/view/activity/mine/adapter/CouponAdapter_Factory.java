/*
 * Creates CouponAdapter instances. get asks the Context provider for a value, calls the adapter
 * constructor with it, and hands the result to the members injector before returning it. The
 * factory is obtained through the static create method or the constructor.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator class for dagger that knows how to create {@link CouponAdapter} instances.
 */
public final class CouponAdapter_Factory implements Factory<CouponAdapter> {
  private final MembersInjector<CouponAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  public CouponAdapter_Factory(
      MembersInjector<CouponAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // When assertions are off at run time, nulls pass through here unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponAdapter get() {
    CouponAdapter instance = new CouponAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponAdapter> create(
      MembersInjector<CouponAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new CouponAdapter_Factory(membersInjector, contextProvider);
  }
}
