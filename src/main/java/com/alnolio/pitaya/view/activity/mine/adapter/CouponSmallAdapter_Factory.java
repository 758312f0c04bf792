/*
 * Each get call produces a separate CouponSmallAdapter. The Context comes from the provider at
 * that moment, the constructor runs, and the members injector completes the instance. create wraps
 * the constructor for callers.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator class for dagger that knows how to create {@link CouponSmallAdapter} instances.
 */
public final class CouponSmallAdapter_Factory implements Factory<CouponSmallAdapter> {
  private final MembersInjector<CouponSmallAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  public CouponSmallAdapter_Factory(
      MembersInjector<CouponSmallAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // Neither dependency is checked when assertions are disabled, so a null provider would throw
    // only inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponSmallAdapter get() {
    CouponSmallAdapter instance = new CouponSmallAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponSmallAdapter> create(
      MembersInjector<CouponSmallAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new CouponSmallAdapter_Factory(membersInjector, contextProvider);
  }
}
