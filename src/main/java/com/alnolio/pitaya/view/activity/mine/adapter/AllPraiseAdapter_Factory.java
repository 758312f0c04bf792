/*
 * Supplies a fresh AllPraiseAdapter for each get call, built from the Context the provider returns
 * and then passed through the members injector. Nothing is cached, so two calls yield two
 * adapters.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator class for dagger that knows how to create {@link AllPraiseAdapter} instances.
 */
public final class AllPraiseAdapter_Factory implements Factory<AllPraiseAdapter> {
  private final MembersInjector<AllPraiseAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  public AllPraiseAdapter_Factory(
      MembersInjector<AllPraiseAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These null checks depend on assertions being enabled at run time; with them off, a null is
    // kept and only surfaces when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllPraiseAdapter get() {
    AllPraiseAdapter instance = new AllPraiseAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllPraiseAdapter> create(
      MembersInjector<AllPraiseAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new AllPraiseAdapter_Factory(membersInjector, contextProvider);
  }
}
