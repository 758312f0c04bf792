/*
 * A Dagger factory that builds a new SearchContactAdapter on each get() call. It takes the Context
 * from its provider and then runs member injection on the adapter.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContactAdapter_Factory implements Factory<SearchContactAdapter> {
  private final MembersInjector<SearchContactAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public SearchContactAdapter_Factory(MembersInjector<SearchContactAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // This assert checks only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchContactAdapter get() {
    // The Context is fetched anew on each call, and injection follows construction.
    SearchContactAdapter instance = new SearchContactAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchContactAdapter> create(MembersInjector<SearchContactAdapter> membersInjector, Provider<Context> contextProvider) {
    return new SearchContactAdapter_Factory(membersInjector, contextProvider);
  }
}
