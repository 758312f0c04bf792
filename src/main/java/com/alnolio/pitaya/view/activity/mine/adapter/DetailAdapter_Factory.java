/*
 * Produces DetailAdapter objects on demand, one new object per get, and passes the provider's
 * current Context to the constructor before member injection. The members injector runs after
 * construction because it works on an existing instance.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator class for dagger that knows how to create {@link DetailAdapter} instances.
 */
public final class DetailAdapter_Factory implements Factory<DetailAdapter> {
  private final MembersInjector<DetailAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  public DetailAdapter_Factory(
      MembersInjector<DetailAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These checks are enforced only with assertions on; otherwise nulls are stored silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailAdapter get() {
    DetailAdapter instance = new DetailAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DetailAdapter> create(
      MembersInjector<DetailAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new DetailAdapter_Factory(membersInjector, contextProvider);
  }
}
